package com.gartanex.consumer.model.dts

import com.google.gson.annotations.SerializedName

/**
 * Fields without a SerializedName annotation, such as display, map by their own property name.
 */
data class EstimatedUsage(
    @SerializedName("booking_type")
    var bookingType: String? = null,
    var display: String? = null,
    @SerializedName("is_selected")
    var isSelected: Boolean? = null,
    @SerializedName("num_hrs")
    var numHrs: Int? = null
)
