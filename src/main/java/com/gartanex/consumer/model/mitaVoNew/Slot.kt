/*
 * Pairs a slot label with its start time, which is read from JSON as a Long.
 */
package com.gartanex.consumer.model.mitaVoNew

import com.google.gson.annotations.SerializedName

data class Slot(
    @SerializedName("slot")
    val slot: String,
    @SerializedName("slot_start_time")
    val slotStartTime: Long
)
