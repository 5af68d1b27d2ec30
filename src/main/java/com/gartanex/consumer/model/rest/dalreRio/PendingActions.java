/*
 * Records, for one booking id, whether payment and rating are done, as parsed by Gson from
 * booking_id, payment_done and rating_done.
 */
package com.gartanex.consumer.model.rest.dalreRio;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PendingActions {

    @SerializedName("booking_id")
    @Expose
    private String bookingId;

    /**
     * Primitive flags: a response that omits payment_done or rating_done reads as false, the same
     * as an action still outstanding.
     */
    @SerializedName("payment_done")
    @Expose
    private boolean paymentDone;

    @SerializedName("rating_done")
    @Expose
    private boolean ratingDone;

    public String getBookingId() {
        return bookingId;
    }

    public boolean isPaymentDone() {
        return paymentDone;
    }

    public boolean isRatingDone() {
        return ratingDone;
    }

    public void setBookingId(String bookingId) {
        this.bookingId = bookingId;
    }

    public void setPaymentDone(boolean paymentDone) {
        this.paymentDone = paymentDone;
    }

    public void setRatingDone(boolean ratingDone) {
        this.ratingDone = ratingDone;
    }

    /**
     * The booking id is quoted in the output while the two flags are not, so a null id prints as
     * 'null'.
     */
    @Override
    public String toString() {
        return "PendingActions{" +
                "bookingId='" + bookingId + '\'' +
                ", ratingDone=" + ratingDone +
                ", paymentDone=" + paymentDone +
                '}';
    }
}
