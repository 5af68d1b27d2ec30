package com.gartanex.consumer.model.mitavo.cart

import com.google.gson.annotations.SerializedName

/**
 * Each property's JSON key comes from its SerializedName annotation on the field; renaming properties leaves
 * the wire names unchanged.
 */
data class RenbeLioPaymentOrderRequestPojo(
        @field:SerializedName("currency")
        var currency: String,
        @field:SerializedName("amount")
        var amount: String,
        @field:SerializedName("user_id")
        var userId: String,
        @field:SerializedName("type")
        var type: String,
        @field:SerializedName("is_shine")
        var isShine: String
)
