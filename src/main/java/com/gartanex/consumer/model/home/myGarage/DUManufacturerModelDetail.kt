package com.gartanex.consumer.model.home.myGarage

import com.google.gson.annotations.SerializedName as JsonFieldName

import java.util.ArrayList

/**
 * The model id is kept as a String even though Car holds its id as an Int.
 */
data class DUManufacturerModelDetail(
        @JsonFieldName ("model")
        var modelName: String,
        @JsonFieldName ("model_image")
        var modelImage: String,
        @JsonFieldName ("id")
        var modelId: String,
        @JsonFieldName("fuel_types") var fuelTypes: ArrayList<String>
)
