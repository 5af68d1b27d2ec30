/*
 * Gson-mapped order request combining cart items, location, address, promo code, schedule time and
 * amount with request metadata fields that carry defaults.
 */
package com.gartanex.consumer.model.mitaVoNew

import com.google.gson.annotations.SerializedName
import com.gartanex.consumer.AppController
import com.gartanex.consumer.util.AppUtils

/**
 * Type, currency, purpose and src default to fixed strings, while a_v is built from AppUtils over
 * AppController's context, so constructing without passing it needs that context available.
 */
data class MitaVoOrderCreationData(
    @SerializedName("cart_items") val cartItems: List<CartItemsModel>,
    @SerializedName("latitude") val latitude: Double,
    @SerializedName("longitude") val longitude: Double,
    @SerializedName("address") val address: String,
    @SerializedName("promo_code") val promoCode: String,
    @SerializedName("scheduled_at") val scheduledAt: Long,
    @SerializedName("amount") val amount: Int,
    @SerializedName("type") var type:String = "user",
    @SerializedName("currency") var currency:String = "INR",
    @SerializedName("purpose") var purpose: String = "car_care",
    @SerializedName("a_v") var androidVersion: String = (AppUtils(
        AppController.getContext()
    )).appVersionCode.toString(),
    @SerializedName("src") var source: String = "android"
)
