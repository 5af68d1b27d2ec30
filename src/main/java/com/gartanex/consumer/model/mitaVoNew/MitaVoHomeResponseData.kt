package com.gartanex.consumer.model.mitaVoNew

import com.google.gson.annotations.SerializedName as c_2

/**
 * Carries car types, categories and products, plus the status and vertical strings.
 */
data class MitaVoHomeResponseData(
    @c_2("car_types")
    val carTypes : List<CarType>,
    @c_2("categories")
    val categories : List<Category>,
    @c_2("products")
    val products : List<Product>,
    @c_2("status")
    val status : String,
    @c_2("vertical")
    val vertical : String
)
