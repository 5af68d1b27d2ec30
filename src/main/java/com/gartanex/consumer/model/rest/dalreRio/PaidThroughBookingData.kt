package com.gartanex.consumer.model.rest.dalreRio

import com.google.gson.annotations.SerializedName as JsonFieldName

/**
 * Both fields default to null, so a payload may omit either key; only the booking id needs an
 * explicit JSON name mapping.
 */
data class PaidThroughBookingData (
        @JsonFieldName("deeplink_booking_id")
        var deeplinkBookingId: String?=null,
        var text: String?=null
)
