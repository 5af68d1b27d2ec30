package com.gartanex.consumer.model.mitavo.carService

import com.google.gson.annotations.SerializedName as JsonFieldName

/**
 * One bookable slot; slotStartTime is a Long, unlike id, which is an Int.
 */
data class DUCarServiceSlotsData(
    @field:JsonFieldName("id")
    var id: Int,
    @field:JsonFieldName("slot")
    var slot: String,
    @field:JsonFieldName("slot_start_time")
    var slotStartTime: Long,
)
