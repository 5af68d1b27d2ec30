package com.gartanex.consumer.model.mitaVoNew

import com.google.gson.annotations.SerializedName as c_2

/**
 * Each field is bound to the JSON key named in its c_2 annotation, so renaming a property leaves
 * the wire format unchanged.
 */
data class ProductXXX(
    @c_2("mrp")
    val mrp: Int,
    @c_2("price")
    val price: Int,
    @c_2("price_id")
    val priceId: Int,
    @c_2("product")
    val product: ProductXXXX
)
