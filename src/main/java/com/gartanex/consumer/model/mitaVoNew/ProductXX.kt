package com.gartanex.consumer.model.mitaVoNew

import com.google.gson.annotations.SerializedName as c_2

/**
 * Unlike PriceBreakup, price and mrp are Int here, and carType is an Int code.
 */
data class ProductXX(
    @field:c_2("car_type")
    val carType: Int,
    @field:c_2("id")
    val id: Int,
    @field:c_2("max_quantity")
    val maxQuantity: Int,
    @field:c_2("name")
    val name: String,
    @field:c_2("price")
    val price: Int,
    @field:c_2("mrp")
    val mrp: Int
)
