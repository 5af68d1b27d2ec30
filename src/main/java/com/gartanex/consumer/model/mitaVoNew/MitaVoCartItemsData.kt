/*
 * Wraps the cart_items JSON array as a list of CartItemsModel entries.
 */
package com.gartanex.consumer.model.mitaVoNew

import com.google.gson.annotations.SerializedName

data class MitaVoCartItemsData(
    @SerializedName("cart_items")
    val cartItems : List<CartItemsModel>
)
