package com.gartanex.consumer.model.rest.history;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * The user's past bookings, newest first as the server sends them.
 */
public class HistoryApiResponse {
    /**
     * Starts empty, so a missing key leaves an empty list; an explicit JSON null still replaces
     * it.
     */
    @Expose
    @SerializedName("bookings")
    private List<Booking> bookings = new ArrayList<>();

    public List<Booking> getBookings() {
        return bookings;
    }
}
