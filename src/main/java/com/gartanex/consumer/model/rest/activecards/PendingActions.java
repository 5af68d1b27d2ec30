/*
 * Carries the follow-up state for one booking from an active-cards reply, as read by Gson: the
 * booking's id and whether its payment and rating are done.
 */
package com.gartanex.consumer.model.rest.activecards;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PendingActions {
    @Expose
    @SerializedName("booking_id")
    private String bookingId;
    /**
     * Both flags are boxed, so each may be null when its key is missing, and callers must handle
     * that before treating it as false.
     */
    @Expose
    @SerializedName("payment_done")
    private Boolean paymentDone;
    @Expose
    @SerializedName("rating_done")
    private Boolean ratingDone;


    public String getBookingId() {
        return bookingId;
    }


    public void setBookingId(String bookingId) {
        this.bookingId = bookingId;
    }


    public Boolean getPaymentDone() {
        return paymentDone;
    }


    public void setPaymentDone(Boolean paymentDone) {
        this.paymentDone = paymentDone;
    }

    public Boolean getRatingDone() {
        return ratingDone;
    }


    public void setRatingDone(Boolean ratingDone) {
        this.ratingDone = ratingDone;
    }


}
