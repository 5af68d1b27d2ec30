/*
 * Plain Gson data holder for one booking entry on a receipt breakdown, pairing an id with a type.
 * ReceiptBreakUp holds a list of these under the booking_details key.
 */
package com.gartanex.consumer.model.rest.history.recieptbreakup;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class BookingDetail {
    /**
     * Both fields stay null when their JSON keys are absent.
     */
    @Expose
    @SerializedName("booking_id")
    private String bookingId;
    @Expose
    @SerializedName("booking_type")
    private String bookingType;

    public String getBookingId() {
        return bookingId;
    }

    public String getBookingType() {
        return bookingType;
    }

    public void setBookingId(String bookingId) {
        this.bookingId = bookingId;
    }

    public void setBookingType(String bookingType) {
        this.bookingType = bookingType;
    }
}
