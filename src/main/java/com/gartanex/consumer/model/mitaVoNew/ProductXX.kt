/*
 * Holds a flat product record in which car type, price and mrp are Int values mapped by Gson.
 */
package com.gartanex.consumer.model.mitaVoNew

import com.google.gson.annotations.SerializedName

/**
 * Unlike ProductX, it carries price and mrp itself and nests no other type.
 */
data class ProductXX(
    @field:SerializedName("car_type")
    val carType: Int,
    @field:SerializedName("id")
    val id: Int,
    @field:SerializedName("max_quantity")
    val maxQuantity: Int,
    @field:SerializedName("name")
    val name: String,
    @field:SerializedName("price")
    val price: Int,
    @field:SerializedName("mrp")
    val mrp: Int
)
