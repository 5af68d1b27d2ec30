package com.gartanex.consumer.model.rest.config;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A payment the user still owes, as listed in the user config ("pending_payments"): the booking
 * it belongs to and the amount due.
 */
public class PendingPayment {

    /**
     * Missing or null in the config leaves this null, so check it before using the id to look up a
     * booking.
     */
    @Expose
    @SerializedName("booking_id")
    private String bookingId;
    /**
     * Boxed Double: null when "amount" is absent, so unboxing without a check throws.
     */
    @Expose
    @SerializedName("amount")
    private Double amount;

    public String getBookingId() {
        return bookingId;
    }

    public Double getAmount() {
        return amount;
    }

    public void setBookingId(String bookingId) {
        this.bookingId = bookingId;
    }

    public void setAmount(Double amount) {
        this.amount = amount;
    }

    @Override
    public String toString() {
        return "PendingPayment{bookingId='" + bookingId + "', amount=" + amount + "}";
    }
}
