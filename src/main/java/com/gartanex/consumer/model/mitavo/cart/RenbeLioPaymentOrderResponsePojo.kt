package com.gartanex.consumer.model.mitavo.cart

import com.google.gson.annotations.SerializedName as c_2

/**
 * Every field, including amount and the is_3m and is_shine flags, is typed as String, so the
 * response must send each key as a non-null value.
 */
data class RenbeLioPaymentOrderResponsePojo(
        @field:c_2("order_id")
        var orderId: String,
        @field:c_2("user_id")
        var userId: String,
        @field:c_2("type")
        var type: String,
        @field:c_2("amount")
        var amount: String,
        @field:c_2("currency")
        var currency: String,
        @field:c_2("status")
        var status: String,
        @field:c_2("is_3m")
        var is3m: String,
        @field:c_2("is_shine")
        var isShine: String
)
