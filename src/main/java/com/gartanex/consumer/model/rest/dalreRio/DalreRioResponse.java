/*
 * Gson maps the status, message and bookings keys into these fields, and the getters hand them
 * back unchanged; bookings is null when its key is absent, so callers check it before iterating.
 */
package com.gartanex.consumer.model.rest.dalreRio;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The user's drives, active or past, with the call's status and message.
 */
public class DalreRioResponse {

    @Expose
    @SerializedName("status")
    private String status;
    @Expose
    @SerializedName("message")
    private String message;
    @Expose
    @SerializedName("bookings")
    private List<Booking> bookings;

    public String getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public List<Booking> getBookings() {
        return bookings;
    }

}
