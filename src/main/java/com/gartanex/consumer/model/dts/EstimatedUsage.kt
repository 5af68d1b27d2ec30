package com.gartanex.consumer.model.dts

import com.google.gson.annotations.SerializedName as c_2

/**
 * Fields without a c_2 annotation, such as display, map by their own property name.
 */
data class EstimatedUsage(
    @c_2("booking_type")
    var bookingType: String? = null,
    var display: String? = null,
    @c_2("is_selected")
    var isSelected: Boolean? = null,
    @c_2("num_hrs")
    var numHrs: Int? = null
)
