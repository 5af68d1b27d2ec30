package com.gartanex.consumer.model.home.myGarage

import com.google.gson.annotations.SerializedName as JsonFieldName

import java.util.ArrayList

/**
 * The models array is read into modelList, and status is kept as raw text.
 */
data class DUManufacturerModelResponse(
        @JsonFieldName ("status")
        var status: String,
        @JsonFieldName ("models")
        var modelList: ArrayList<DUManufacturerModelDetail>
)
