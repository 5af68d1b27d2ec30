/*
 * Pairs a price_id with a quantity; both fields are mutable.
 */
package com.gartanex.consumer.model.mitaVoNew

data class CartItemsModel(
    var price_id: Int,
    var quantity: Int
)
