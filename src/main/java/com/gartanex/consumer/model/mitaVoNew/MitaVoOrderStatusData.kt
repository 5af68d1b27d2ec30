/*
 * Order status payload for Gson, carrying the cart items, the delivery coordinates and address,
 * the promo code, the scheduled time and the order id.
 */
package com.gartanex.consumer.model.mitaVoNew

import com.google.gson.annotations.SerializedName
import com.gartanex.consumer.AppController
import com.gartanex.consumer.util.AppUtils

/**
 * When a caller leaves them out, a_v is filled at construction from the app version code, read
 * through AppController's instance, and src is set to android; both are var, so they can be
 * overwritten later.
 */
data class MitaVoOrderStatusData(
    @SerializedName("cart_items")
    val cartItems: List<CartItemsModel>,
    @SerializedName("latitude")
    val latitude: Double,
    @SerializedName("longitude")
    val longitude: Double,
    @SerializedName("address")
    val address: String,
    @SerializedName("promo_code")
    val promoCode: String,
    @SerializedName("scheduled_at")
    val scheduledAt: Long,
    @SerializedName("order_id")
    val orderId: String,
    @SerializedName("a_v")
    var androidVersion: String = AppUtils(AppController.getInstance()).appVersionCode.toString(),
    @SerializedName("src")
    var source: String = "android"
)
