package com.gartanex.consumer.model.mitavo.carService

import com.google.gson.annotations.SerializedName as JsonFieldName
import com.gartanex.consumer.model.home.Car

/**
 * One feed entry; the "screen" key lands in screenName, so renaming the property leaves the JSON
 * mapping unchanged.
 */
data class DUCarServiceFeedData(
    @field:JsonFieldName("banner")
    var banner: String,
    @field:JsonFieldName("categories")
    var categories: List<DUCarServiceCategory>,
    @field:JsonFieldName("screen")
    var screenName: String,
    @field:JsonFieldName("cars")
    var cars: List<Car>,
    @field:JsonFieldName("name")
    var name: String,
    @field:JsonFieldName("value")
    var value: String,
)
