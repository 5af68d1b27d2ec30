package com.gartanex.consumer.model.dts

import com.google.gson.annotations.SerializedName

/***
 * This class contains all the response parameters you get when user tries to change booking type.
 */
data class ChangeBookingTypeResponse(
    /**
     * Estimated fare.
     */
    @field:SerializedName("estimated_fare")
    var estimatedFare: Int? = null,
    /**
     * Response message.
     */
    var message: String? = null,
    /**
     * Old fare.
     */
    @field:SerializedName("old_fare")
    var oldFare: Int? = null,
    /**
     * Response status.
     */
    var status: String? = null,
    /**
     * Selected number of hours.
     */
    var selectedNumHrs: String? = null
)
