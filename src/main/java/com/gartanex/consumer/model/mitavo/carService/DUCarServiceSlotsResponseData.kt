package com.gartanex.consumer.model.mitavo.carService

import com.google.gson.annotations.SerializedName as JsonFieldName

/**
 * Groups one day's slots; epochDate is kept as a String, not a number.
 */
data class DUCarServiceSlotsResponseData(
    @field:JsonFieldName("epoch_date")
    var epochDate: String,
    @field:JsonFieldName("slots")
    var slotsData: List<DUCarServiceSlotsData>,
)
