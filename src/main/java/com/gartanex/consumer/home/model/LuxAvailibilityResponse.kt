package com.gartanex.consumer.home.model

import com.google.gson.annotations.SerializedName as c_2
import com.gartanex.consumer.home.model.entity.LuxAvailability

/**
 * luxAvailability is a var, defaulting to an empty LuxAvailability that holds -1.
 */
data class LuxAvailibilityResponse(
    @c_2("status")
    val status: String,

    @c_2("is_lux_driver_available_now")
    val isLuxDriverAvailableNow: Boolean,

    @c_2("lux_availability")
    var luxAvailability: LuxAvailability = LuxAvailability(listOf(), "", "", -1, "", "", "")
)
