/*
 * Opens HistoryDetailsActivity with a past booking's extras. It checks the labels the screen
 * derives from those extras, and the form request sent when the trip's driver is made preferred.
 * It also checks the favourite texts shown when the extras say the driver already is one.
 */
package com.gartanex.consumer.activity

import android.content.Intent
import android.view.View
import android.widget.TextView
import com.gartanex.consumer.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import testsupport.BackEnd
import testsupport.signedIn
import testsupport.waitUntil

/** Trip history: one past trip's details, and its driver made the preferred driver. */
@RunWith(RobolectricTestRunner::class)
class HistoryDetailsActivityTest {
    /**
     * Every test shares these base extras. The extras lambda runs last inside apply, so a test can
     * add keys or override these.
     */
    private fun open(extras: Intent.() -> Unit): HistoryDetailsActivity {
        signedIn()
        val intent = Intent(RuntimeEnvironment.getApplication(), HistoryDetailsActivity::class.java).apply {
            putExtra("booking_id", "B1")
            putExtra("CATEGORY_KEY", "outstation")
            putExtra("DRIVER_NAME_KEY_CONST", "ravi kumar")
            putExtra("DRIVER_RATING_CONST", "4.8")
            putExtra("DRIVER_ID_KEY_CONST", 55L)
            extras()
        }
        return Robolectric.buildActivity(HistoryDetailsActivity::class.java, intent).setup().get()
    }

    /**
     * Reads a TextView's text as a String, for direct comparison with expected labels.
     */
    private fun HistoryDetailsActivity.text(id: Int) = findViewById<TextView>(id).text.toString()

    @Test
    fun aPastTripShowsItsDetailsAndItsDriverCanBePreferred() {
        BackEnd.serve("/profile/add-preferred-driver/" to """{"status":"success"}""")
        val screen = open {
            putExtra("trip_type", "one_way_outstation")
            putExtra("BOOKING_TYPE_DISPLAY_KEY", "one_way_outstation")
            putExtra("trip_start_data", "Started @ 10:30 AM on Dec.12")
            putExtra("trip_start_address", "MG Road")
            putExtra("usage_time", "4 hrs")
            putExtra("fare", "450")
        }

        // Category "outstation" and trip_type "one_way_outstation" are expected to appear as the
        // two labels "Outstation" and "One Way".
        assertEquals("Outstation", screen.text(R.id.iv_trip_type))
        assertEquals("One Way", screen.text(R.id.tv_trip_type_details))
        assertEquals("MG Road", screen.text(R.id.tv_trip_start_address))
        // usage_time gets a "Duration: " prefix, so "4 hrs" shows as "Duration: 4 hrs". The fare
        // "450" shows with the rupee sign in front.
        assertEquals("Duration: 4 hrs", screen.text(R.id.tv_usage_time))
        assertEquals("\u20B9450", screen.text(R.id.tv_fare_amount))

        screen.duPrefDriverView.addFavouriteCTA.performClick()
        // Waits for both the request and the indicator, since the indicator may appear only after
        // the reply.
        waitUntil { BackEnd.requests.isNotEmpty() && screen.prefIndicator.visibility == View.VISIBLE }
        // single() fails if the tap sent more than one request. The form body must carry
        // booking_id from the "B1" extra and driver_id from the Long extra 55.
        val body = BackEnd.requests.single().body.readUtf8()
        assertTrue(body, body.contains("booking_id=B1") && body.contains("driver_id=55"))
        assertEquals(View.VISIBLE, screen.prefIndicator.visibility)
    }

    @Test
    fun aTripWithTheUsersPreferredDriverShowsThemAsAlreadyAFavourite() {
        val screen = open {
            putExtra("trip_type", "one_way_outstation")
            putExtra("BOOKING_TYPE_DISPLAY_KEY", "one_way_outstation")
            // Both flags are set: the user has a preferred driver, and it is this trip's driver.
            // No reply is served, and none is needed for these texts.
            putExtra("HAS_PREFERRED_DRIVER_KEY_CONSTANT", true)
            putExtra("IS_PREFERRED_DRIVER_KEY_CONSTANT", true)
        }

        assertEquals("Already in your favourites", screen.duPrefDriverView.addFavouriteCTA.text.toString())
        assertEquals("Already a favourite driver", screen.duPrefDriverView.headerTextView.text.toString())
    }
}
