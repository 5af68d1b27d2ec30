package com.gartanex.consumer.model.mitaVoNew

import com.google.gson.annotations.SerializedName as c_2
import com.gartanex.consumer.AppController
import com.gartanex.consumer.util.AppUtils

/**
 * Defaults fill type, currency, purpose and source, so callers pass only cart, location, promo,
 * schedule and amount.
 */
data class MitaVoOrderCreationData(
    @c_2("cart_items") val cartItems: List<CartItemsModel>,
    @c_2("latitude") val latitude: Double,
    @c_2("longitude") val longitude: Double,
    @c_2("address") val address: String,
    @c_2("promo_code") val promoCode: String,
    @c_2("scheduled_at") val scheduledAt: Long,
    @c_2("amount") val amount: Int,
    @c_2("type") var type:String = "user",
    @c_2("currency") var currency:String = "INR",
    @c_2("purpose") var purpose: String = "car_care",
    @c_2("a_v") var androidVersion: String = (AppUtils(
        AppController.getContext()
    )).appVersionCode.toString(),
    @c_2("src") var source: String = "android"
)
