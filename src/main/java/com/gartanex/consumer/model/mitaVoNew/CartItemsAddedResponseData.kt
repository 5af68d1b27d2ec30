/*
 * Holds the parsed cart response after items are added: line items, totals, price breakup, promo
 * code, recommended products, address, coordinates and schedule, each mapped from its JSON key by
 * SerializedName.
 */
package com.gartanex.consumer.model.mitaVoNew

import com.google.gson.annotations.SerializedName

/**
 * With a default on every parameter Kotlin adds a no-argument constructor, which Gson can use, so
 * absent keys keep defaults such as -1 for payableAmount.
 */
data class CartItemsAddedResponseData(
    @SerializedName("address")
    val address: String = "",
    @SerializedName("cart_items")
    val cartItems: List<CartItem> = emptyList(),
    @SerializedName("item_total")
    val itemTotal: Double = 0.0,
    @SerializedName("latitude")
    val latitude: Double = 0.0,
    @SerializedName("longitude")
    val longitude: Double = 0.0,
    @SerializedName("payable_amount")
    val payableAmount: Int = -1,
    @SerializedName("price_breakup")
    val priceBreakup: List<PriceBreakup> = emptyList(),
    @SerializedName("promo_code")
    val promoCode: PromoCode = PromoCode(),
    @SerializedName("recommended_products")
    val recommendedProducts: RecommendedProducts = RecommendedProducts(),
    @SerializedName("status")
    val status: String = "",
    @SerializedName("scheduled_at")
    val scheduledAt: Long = 0,
    @SerializedName("scheduled_at_str")
    val scheduledAtString: String = "",
    @SerializedName("notes")
    val notes: String = "",
    @SerializedName("service_time")
    val serviceTime: Int = 0
)
