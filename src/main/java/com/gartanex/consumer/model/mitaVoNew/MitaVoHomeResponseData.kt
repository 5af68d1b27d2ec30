/*
 * Gson-mapped home payload with lists of CarType, Category and Product plus status and vertical
 * strings, each bound to its snake_case JSON key.
 */
package com.gartanex.consumer.model.mitaVoNew

import com.google.gson.annotations.SerializedName

data class MitaVoHomeResponseData(
    @SerializedName("car_types")
    val carTypes : List<CarType>,
    @SerializedName("categories")
    val categories : List<Category>,
    @SerializedName("products")
    val products : List<Product>,
    @SerializedName("status")
    val status : String,
    @SerializedName("vertical")
    val vertical : String
)
