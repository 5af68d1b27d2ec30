/*
 * Holds a luxury-driver availability reply: a status string, whether a driver is available now,
 * and further availability details.
 */
package com.gartanex.consumer.home.model

import com.google.gson.annotations.SerializedName
import com.gartanex.consumer.home.model.entity.LuxAvailability

/**
 * Kotlin callers that omit luxAvailability get a default LuxAvailability built from an empty list,
 * -1 and fixed strings; as a var it can be replaced later.
 */
data class LuxAvailibilityResponse(
    @SerializedName("status")
    val status: String,

    @SerializedName("is_lux_driver_available_now")
    val isLuxDriverAvailableNow: Boolean,

    @SerializedName("lux_availability")
    var luxAvailability: LuxAvailability = LuxAvailability(listOf(), "", "", -1, "", "", "")
)
