package com.gartanex.consumer.model.mitaVoNew

import com.google.gson.annotations.SerializedName as JsonFieldName

/**
 * Cart line linking a price id and product to a quantity and vertical.
 */
data class CartItem(
    @JsonFieldName("price_id")
    val priceId: Int,
    @JsonFieldName("product")
    val product: ProductXX,
    @JsonFieldName("quantity")
    val quantity: Int,
    @JsonFieldName("vertical")
    val vertical: String
)
