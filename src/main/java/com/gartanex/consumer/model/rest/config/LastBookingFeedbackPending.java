package com.gartanex.consumer.model.rest.config;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The booking whose feedback the user has not yet given.
 */
public class LastBookingFeedbackPending {
    @SerializedName("booking_id")
    @Expose
    private String bookingId;

    /**
     * A String as sent; a reply without "booking_id" leaves it null.
     */
    public void setBookingId(String bookingId) {
        this.bookingId = bookingId;
    }
}
