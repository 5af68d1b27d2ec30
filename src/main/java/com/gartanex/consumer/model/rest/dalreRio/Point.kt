package com.gartanex.consumer.model.rest.dalreRio

import com.google.gson.annotations.SerializedName as JsonFieldName

/**
 * Same shape and key mapping as PaidThroughBookingData; both fields are optional and default to
 * null.
 */
data class Point (
        @JsonFieldName("deeplink_booking_id")
        var deeplinkBookingId: String? = null,
        var text: String? = null
)
