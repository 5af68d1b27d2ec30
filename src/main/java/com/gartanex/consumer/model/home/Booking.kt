package com.gartanex.consumer.model.home

import com.google.gson.annotations.SerializedName as JsonFieldName

/**
 * All fields are non-null with no defaults, so each booking must carry all seven. The status
 * appears twice, once raw and once as a display value.
 */
data class Booking(
    @JsonFieldName("booking_subtitle") val bookingSubtitle: String,
    @JsonFieldName("booking_id") val bookingId: String,
    @JsonFieldName("booking_title") val bookingTitle: String,
    @JsonFieldName("booking_status") val bookingStatus: String,
    @JsonFieldName("booking_cta_text") val bookingCtaText: String,
    @JsonFieldName("booking_status_display") val bookingStatusDisplay: String,
    @JsonFieldName("is_picknow") val isPickNow: Boolean
)
