/*
 * Pairs a ProductX with its price entry and a chosen quantity, all parsed from JSON by Gson.
 */
package com.gartanex.consumer.model.mitaVoNew

import com.google.gson.annotations.SerializedName

/**
 * quantity is the only var, so it can change after parsing while price_id, mrp and price stay
 * fixed.
 */
data class Product(
    @field:SerializedName("price_id")
    val priceId: Int,
    @field:SerializedName("mrp")
    val mrp: Int,
    @field:SerializedName("price")
    val price: Int,
    @field:SerializedName("product")
    val product: ProductX,
    @field:SerializedName("quantity")
    var quantity: Int
)
