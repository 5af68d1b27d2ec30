package com.gartanex.consumer.model.rest.config;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Whether the user still has a booking open; cleared once its summary has been paid.
 */
public class HasPendingBooking {
    @SerializedName("status")
    @Expose
    private boolean status;

    /**
     * Primitive: a missing "status" key reads false, the same as no pending booking.
     */
    public void setStatus(boolean status) {
        this.status = status;
    }
}
