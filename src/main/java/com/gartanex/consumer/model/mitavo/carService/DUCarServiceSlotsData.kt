/*
 * Gson parses one service slot into this model: an integer id, a slot label, and a start time kept
 * as a Long.
 */
package com.gartanex.consumer.model.mitavo.carService

import com.google.gson.annotations.SerializedName

data class DUCarServiceSlotsData(
    @field:SerializedName("id")
    var id: Int,
    @field:SerializedName("slot")
    var slot: String,
    @field:SerializedName("slot_start_time")
    var slotStartTime: Long,
)
