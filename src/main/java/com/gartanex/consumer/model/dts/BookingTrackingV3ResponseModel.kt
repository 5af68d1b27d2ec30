/*
 * Gson model for a booking tracking reply, mapping the "data", "status" and "message" keys onto
 * nullable fields.
 */
package com.gartanex.consumer.model.dts

import com.google.gson.annotations.SerializedName
import com.gartanex.consumer.model.DtsDefaultResponse

/**
 * Unlike the other fields, defaultResponse carries no key annotation.
 */
data class BookingTrackingV3ResponseModel(
    @SerializedName("data")
    var trackingDetails: BookingTrackingDetails? = null,

    @SerializedName("status")
    var status: String? = null,

    @SerializedName("message")
    var message: String? = null,

    var defaultResponse: DtsDefaultResponse? = null
)
