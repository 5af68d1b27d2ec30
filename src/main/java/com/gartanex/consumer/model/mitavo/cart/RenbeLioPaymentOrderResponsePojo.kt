/*
 * Holds a payment order reply that Gson decodes from snake_case keys such as order_id and is_3m.
 * Every value is typed as a String, including amount and the flag-like fields.
 */
package com.gartanex.consumer.model.mitavo.cart

import com.google.gson.annotations.SerializedName

/**
 * Because the properties are var, a decoded instance can be changed in place. The data class
 * equals and hashCode compare all eight values.
 */
data class RenbeLioPaymentOrderResponsePojo(
        @field:SerializedName("order_id")
        var orderId: String,
        @field:SerializedName("user_id")
        var userId: String,
        @field:SerializedName("type")
        var type: String,
        @field:SerializedName("amount")
        var amount: String,
        @field:SerializedName("currency")
        var currency: String,
        @field:SerializedName("status")
        var status: String,
        @field:SerializedName("is_3m")
        var is3m: String,
        @field:SerializedName("is_shine")
        var isShine: String
)
