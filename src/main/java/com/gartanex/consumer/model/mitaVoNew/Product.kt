package com.gartanex.consumer.model.mitaVoNew

import com.google.gson.annotations.SerializedName as c_2

/**
 * Only quantity is mutable, so a copy shares state unless quantity is reassigned on it.
 */
data class Product(
    @field:c_2("price_id")
    val priceId: Int,
    @field:c_2("mrp")
    val mrp: Int,
    @field:c_2("price")
    val price: Int,
    @field:c_2("product")
    val product: ProductX,
    @field:c_2("quantity")
    var quantity: Int
)
