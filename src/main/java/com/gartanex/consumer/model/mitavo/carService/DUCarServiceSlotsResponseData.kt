/*
 * Gson parses the slots for one date into this model, with the date kept as the string from
 * "epoch_date" and the slot list from "slots".
 */
package com.gartanex.consumer.model.mitavo.carService

import com.google.gson.annotations.SerializedName

data class DUCarServiceSlotsResponseData(
    @field:SerializedName("epoch_date")
    var epochDate: String,
    @field:SerializedName("slots")
    var slotsData: List<DUCarServiceSlotsData>,
)
