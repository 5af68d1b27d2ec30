/*
 * Holds one booking's display strings, status and a pick-now flag, parsed by Gson.
 */
package com.gartanex.consumer.model.home

import com.google.gson.annotations.SerializedName

/**
 * The constructor requires every field, but Gson fills fields reflectively, so absent JSON keys
 * are not rejected.
 */
data class Booking(
    @SerializedName("booking_subtitle") val bookingSubtitle: String,
    @SerializedName("booking_id") val bookingId: String,
    @SerializedName("booking_title") val bookingTitle: String,
    @SerializedName("booking_status") val bookingStatus: String,
    @SerializedName("booking_cta_text") val bookingCtaText: String,
    @SerializedName("booking_status_display") val bookingStatusDisplay: String,
    @SerializedName("is_picknow") val isPickNow: Boolean
)
