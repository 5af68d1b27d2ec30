package com.gartanex.consumer.model.home.myGarage

import com.google.gson.annotations.SerializedName

/**
 * Maps the "status" and "manufacturers" keys through the SerializedName annotation; field names differ from
 * keys.
 */
data class DUManufacturerResponse(
        @SerializedName("status")
        var status: String,
        @SerializedName("manufacturers")
        var manufacturerList: ArrayList<DUManufacturerDetail>
)
