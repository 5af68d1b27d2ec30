/*
 * Holds old and estimated fares as integers; Gson matches message and status by field name.
 */
package com.gartanex.consumer.clean_arch.data.model.dts

import com.google.gson.annotations.SerializedName

data class ChangeServiceTypeResponse(
    @SerializedName("estimated_fare")
    var estimatedFare: Int? = null,
    var message: String?= null,
    @SerializedName("old_fare")
    var oldFare: Int? = null,
    var status: String? = null
)
