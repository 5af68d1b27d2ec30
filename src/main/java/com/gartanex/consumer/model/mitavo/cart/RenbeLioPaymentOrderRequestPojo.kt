package com.gartanex.consumer.model.mitavo.cart

import com.google.gson.annotations.SerializedName as c_2

/**
 * Each property's JSON key comes from its c_2 annotation on the field; renaming properties leaves
 * the wire names unchanged.
 */
data class RenbeLioPaymentOrderRequestPojo(
        @field:c_2("currency")
        var currency: String,
        @field:c_2("amount")
        var amount: String,
        @field:c_2("user_id")
        var userId: String,
        @field:c_2("type")
        var type: String,
        @field:c_2("is_shine")
        var isShine: String
)
