/*
 * Holds a restricted pickup window as start and end time strings, kept exactly as received.
 */
package com.gartanex.consumer.home.model.entity

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class PickupRestrictedSlot(@SerializedName("end_time") val endTime: String,
                                @SerializedName("start_time") val startTime: String) : Serializable
