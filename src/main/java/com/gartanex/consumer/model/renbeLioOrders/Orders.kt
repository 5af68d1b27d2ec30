package com.gartanex.consumer.model.renbeLioOrders

import com.google.gson.annotations.SerializedName as c_2

/**
 * All fields are non-null, yet a reflective parser can still leave one null when its key is
 * absent; refNo and freshchatTag map to "refno" and "fresh_chat_tag".
 */
class Orders(
    @c_2("amount_paid")
    var amount_paid: Int,
    @c_2("created_at")
    var created_at: String,
    @c_2("heading")
    var heading: String,
    @c_2("sub_heading")
    var sub_heading: String,
    @c_2("expiry")
    var expiry: Expiry,
    @c_2("refno")
    var refNo: String,
    @c_2("fresh_chat_tag")
    var freshchatTag: String,
    @c_2("redeemed")
    var isRedeemed: Boolean
)
