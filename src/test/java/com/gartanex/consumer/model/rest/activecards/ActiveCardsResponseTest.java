/*
 * Parses an active-cards reply with a Gson limited to @Expose fields. It checks the visible drive
 * count and the lookup of bookings by id.
 */
package com.gartanex.consumer.model.rest.activecards;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.google.gson.GsonBuilder;
import org.junit.Test;

public class ActiveCardsResponseTest {
    @Test
    public void findsAnActiveBookingOfTheJsonByItsId() {
        // Only @Expose fields are read, as in a Gson built for exposed fields alone.
        ActiveCardsResponse response = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create().fromJson(
                "{\"status\":\"success\",\"visible_active_drives\":2,"
                        + "\"bookings\":[{\"booking_id\":\"B-17\"},{\"booking_id\":\"B-42\"}]}",
                ActiveCardsResponse.class);
        // visible_active_drives arrives as Integer 2.
        assertEquals(Integer.valueOf(2), response.getVisibleActiveDrives());
        assertTrue(response.containsBooking("B-42"));
        // An id absent from bookings gives false.
        assertFalse(response.containsBooking("B-99"));
    }
}
