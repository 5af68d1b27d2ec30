/*
 * Gson-mapped holder of a booking's pending payment and rating flags, each field filled from the
 * JSON key in its @SerializedName. The field initializers act as defaults when a key is absent, so
 * a response without these keys reads as nothing pending and no booking id.
 */
package com.gartanex.consumer.model.rest.config;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PendingActions {
    @SerializedName("payment_done")
    @Expose
    private Boolean paymentDone = true;
    @SerializedName("rating_done")
    @Expose
    private Boolean ratingDone = true;
    @SerializedName("booking_id")
    @Expose
    private String bookingId = "";

    public String getBookingId() {
        return bookingId;
    }

    public Boolean getPaymentDone() {
        return paymentDone;
    }

    public Boolean getRatingDone() {
        return ratingDone;
    }

    public void setBookingId(String bookingId) {
        this.bookingId = bookingId;
    }

    public void setPaymentDone(Boolean paymentDone) {
        this.paymentDone = paymentDone;
    }

    public void setRatingDone(Boolean ratingDone) {
        this.ratingDone = ratingDone;
    }

    @Override
    public String toString() {
        return "PendingActions{" +
                "bookingId='" + bookingId + '\'' +
                ", ratingDone=" + ratingDone +
                ", paymentDone=" + paymentDone +
                '}';
    }
}
