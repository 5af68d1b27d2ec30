/*
 * Gson parses one feed section of the car service reply into this model, bundling a banner, its
 * categories, its cars, a screen name, and its own name and value.
 */
package com.gartanex.consumer.model.mitavo.carService

import com.google.gson.annotations.SerializedName
import com.gartanex.consumer.model.home.Car

/**
 * Gson reads screenName from the JSON key "screen", so renaming the property does not change
 * parsing.
 */
data class DUCarServiceFeedData(
    @field:SerializedName("banner")
    var banner: String,
    @field:SerializedName("categories")
    var categories: List<DUCarServiceCategory>,
    @field:SerializedName("screen")
    var screenName: String,
    @field:SerializedName("cars")
    var cars: List<Car>,
    @field:SerializedName("name")
    var name: String,
    @field:SerializedName("value")
    var value: String,
)
