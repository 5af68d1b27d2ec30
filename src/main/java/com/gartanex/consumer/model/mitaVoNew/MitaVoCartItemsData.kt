package com.gartanex.consumer.model.mitaVoNew

import Y6.c_2

/**
 * Wraps the cart item list under the JSON key "cart_items".
 */
data class MitaVoCartItemsData(
    @c_2("cart_items")
    val cartItems : List<CartItemsModel>
)
