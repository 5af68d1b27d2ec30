/*
 * Describes a usage option mapped from snake_case JSON keys; isSelected alone is mutable and
 * defaults to false in the constructor.
 */
package com.gartanex.consumer.home.model.entity

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class EstimatedUsage(@SerializedName("booking_type") val bookingType: String,
                          @SerializedName("display") val display: String,
                          @SerializedName("num_hrs") val numHrs: Int,@SerializedName("is_selected") var isSelected: Boolean = false): Serializable
