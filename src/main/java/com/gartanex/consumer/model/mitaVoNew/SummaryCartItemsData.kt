package com.gartanex.consumer.model.mitaVoNew

import com.google.gson.annotations.SerializedName as c_2

/**
 * The cart items, coordinates, address, promo code and scheduledAt are serialized under their c_2
 * keys, and none of them has a default.
 */
data class SummaryCartItemsData(
    @c_2("cart_items") val cartItems: List<CartItemsModel>,
    @c_2("latitude") val latitude: Double,
    @c_2("longitude") val longitude: Double,
    @c_2("address") val address: String,
    @c_2("promo_code") val promoCode: String,
    @c_2("scheduled_at") val scheduledAt: Long,


    )
