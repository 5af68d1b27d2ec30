package com.gartanex.consumer.model.mitaVoNew

import com.google.gson.annotations.SerializedName

/**
 * Each field is bound to the JSON key named in its SerializedName annotation, so renaming a property leaves
 * the wire format unchanged.
 */
data class ProductXXX(
    @SerializedName("mrp")
    val mrp: Int,
    @SerializedName("price")
    val price: Int,
    @SerializedName("price_id")
    val priceId: Int,
    @SerializedName("product")
    val product: ProductXXXX
)
