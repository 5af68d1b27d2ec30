package com.gartanex.consumer.model.rest.config;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Settings of bulk booking: how many days one bulk booking may cover.
 */
public class BulkBookingsConfig {
    /**
     * Primitive ints: a config without these keys gives 0, not null.
     */
    @SerializedName("max_bulk_bookings")
    @Expose
    private int maxBulkBookings;

    public int getMaxBulkBookings() {
        return maxBulkBookings;
    }

    /** How many days ahead a bulk booking may be placed. */
    @SerializedName("booking_window_days")
    @Expose
    private int bookingWindowDays;

    public int getBookingWindowDays() {
        return bookingWindowDays;
    }
}
