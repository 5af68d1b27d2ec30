package com.gartanex.consumer.model.mitaVoNew

import com.google.gson.annotations.SerializedName as c_2

/**
 * Wraps the cart item list under the JSON key "cart_items".
 */
data class MitaVoCartItemsData(
    @c_2("cart_items")
    val cartItems : List<CartItemsModel>
)
