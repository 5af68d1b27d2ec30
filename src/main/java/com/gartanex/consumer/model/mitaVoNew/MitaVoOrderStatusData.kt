package com.gartanex.consumer.model.mitaVoNew

import com.google.gson.annotations.SerializedName as JsonFieldName
import com.gartanex.consumer.AppController
import com.gartanex.consumer.util.AppUtils

/**
 * Order payload. Defaults for "a_v" and "src" run at construction, so AppController must already
 * hold an instance; both stay vars so a caller can overwrite them before sending.
 */
data class MitaVoOrderStatusData(
    @JsonFieldName("cart_items")
    val cartItems: List<CartItemsModel>,
    @JsonFieldName("latitude")
    val latitude: Double,
    @JsonFieldName("longitude")
    val longitude: Double,
    @JsonFieldName("address")
    val address: String,
    @JsonFieldName("promo_code")
    val promoCode: String,
    @JsonFieldName("scheduled_at")
    val scheduledAt: Long,
    @JsonFieldName("order_id")
    val orderId: String,
    @JsonFieldName("a_v")
    var androidVersion: String = AppUtils(AppController.getInstance()).appVersionCode.toString(),
    @JsonFieldName("src")
    var source: String = "android"
)
