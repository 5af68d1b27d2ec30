package com.gartanex.consumer.model.mitaVoNew

import com.google.gson.annotations.SerializedName

/**
 * The cart items, coordinates, address, promo code and scheduledAt are serialized under their SerializedName
 * keys, and none of them has a default.
 */
data class SummaryCartItemsData(
    @SerializedName("cart_items") val cartItems: List<CartItemsModel>,
    @SerializedName("latitude") val latitude: Double,
    @SerializedName("longitude") val longitude: Double,
    @SerializedName("address") val address: String,
    @SerializedName("promo_code") val promoCode: String,
    @SerializedName("scheduled_at") val scheduledAt: Long,


    )
