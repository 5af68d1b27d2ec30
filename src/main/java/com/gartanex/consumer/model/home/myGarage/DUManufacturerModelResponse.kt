/*
 * Gson response wrapper pairing the status string with the models array as
 * DUManufacturerModelDetail entries.
 */
package com.gartanex.consumer.model.home.myGarage

import com.google.gson.annotations.SerializedName

import java.util.ArrayList

data class DUManufacturerModelResponse(
        @SerializedName ("status")
        var status: String,
        @SerializedName ("models")
        var modelList: ArrayList<DUManufacturerModelDetail>
)
