/*
 * Gson model pairing a booking id, read from JSON key deeplink_booking_id, with text.
 */
package com.gartanex.consumer.model.rest.dalreRio

import com.google.gson.annotations.SerializedName

data class PaidThroughBookingData (
        @SerializedName("deeplink_booking_id")
        var deeplinkBookingId: String?=null,
        var text: String?=null
)
