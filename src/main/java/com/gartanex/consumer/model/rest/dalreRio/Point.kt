/*
 * Same fields and JSON keys as PaidThroughBookingData, both nullable and defaulting to null.
 */
package com.gartanex.consumer.model.rest.dalreRio

import com.google.gson.annotations.SerializedName

data class Point (
        @SerializedName("deeplink_booking_id")
        var deeplinkBookingId: String? = null,
        var text: String? = null
)
