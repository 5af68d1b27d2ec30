package com.gartanex.consumer.home.model.entity

import com.google.gson.annotations.SerializedName as c_2
import java.io.Serializable

/**
 * isSelected is the only mutable field and defaults to false, so it can be toggled after
 * construction. Serializable works because String, Int and Boolean serialize.
 */
data class EstimatedUsage(@c_2("booking_type") val bookingType: String,
                          @c_2("display") val display: String,
                          @c_2("num_hrs") val numHrs: Int,@c_2("is_selected") var isSelected: Boolean = false): Serializable
