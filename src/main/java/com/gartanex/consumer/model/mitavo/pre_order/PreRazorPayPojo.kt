package com.gartanex.consumer.model.mitavo.pre_order

import com.google.gson.annotations.SerializedName as c_2

/**
 * Each field binds to the JSON key given in its c_2 annotation; amount stays a String, exactly as
 * sent.
 */
data class PreRazorPayPojo(
    @c_2("status")
    var status: String,
    @c_2("currency")
    var currency: String,
    @c_2("amount")
    var amount: String,
    @c_2("order_id")
    var orderId: String,

    @c_2("user_id")
    var userId: String,
    @c_2("type")
    var type: String
)
