package com.gartanex.consumer.model.mitavo.pre_order

import com.google.gson.annotations.SerializedName

/**
 * Each field binds to the JSON key given in its SerializedName annotation; amount stays a String, exactly as
 * sent.
 */
data class PreRazorPayPojo(
    @SerializedName("status")
    var status: String,
    @SerializedName("currency")
    var currency: String,
    @SerializedName("amount")
    var amount: String,
    @SerializedName("order_id")
    var orderId: String,

    @SerializedName("user_id")
    var userId: String,
    @SerializedName("type")
    var type: String
)
