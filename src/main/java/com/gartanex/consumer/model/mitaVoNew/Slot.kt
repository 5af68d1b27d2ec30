package com.gartanex.consumer.model.mitaVoNew

import com.google.gson.annotations.SerializedName as c_2

/**
 * The label and slotStartTime are separate values, and the code ties neither to the other.
 */
data class Slot(
    @c_2("slot")
    val slot: String,
    @c_2("slot_start_time")
    val slotStartTime: Long
)
