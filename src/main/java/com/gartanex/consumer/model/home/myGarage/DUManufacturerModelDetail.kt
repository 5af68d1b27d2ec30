/*
 * Gson model for one car model, mapping model, model_image and id to renamed properties, and
 * reading fuel_types as a list.
 */
package com.gartanex.consumer.model.home.myGarage

import com.google.gson.annotations.SerializedName

import java.util.ArrayList

data class DUManufacturerModelDetail(
        @SerializedName ("model")
        var modelName: String,
        @SerializedName ("model_image")
        var modelImage: String,
        @SerializedName ("id")
        var modelId: String,
        @SerializedName("fuel_types") var fuelTypes: ArrayList<String>
)
