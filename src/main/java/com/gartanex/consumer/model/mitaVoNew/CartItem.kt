/*
 * Gson maps one cart line here: a price id, a quantity and a vertical string, alongside its
 * ProductXX product.
 */
package com.gartanex.consumer.model.mitaVoNew

import com.google.gson.annotations.SerializedName

data class CartItem(
    @SerializedName("price_id")
    val priceId: Int,
    @SerializedName("product")
    val product: ProductXX,
    @SerializedName("quantity")
    val quantity: Int,
    @SerializedName("vertical")
    val vertical: String
)
