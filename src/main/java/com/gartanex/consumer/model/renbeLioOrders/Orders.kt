/*
 * Models one order with its amount paid, heading texts, reference number, a nested Expiry and
 * whether it was redeemed.
 */
package com.gartanex.consumer.model.renbeLioOrders

import com.google.gson.annotations.SerializedName

class Orders(
    @SerializedName("amount_paid")
    var amount_paid: Int,
    @SerializedName("created_at")
    var created_at: String,
    @SerializedName("heading")
    var heading: String,
    @SerializedName("sub_heading")
    var sub_heading: String,
    @SerializedName("expiry")
    var expiry: Expiry,
    @SerializedName("refno")
    var refNo: String,
    @SerializedName("fresh_chat_tag")
    var freshchatTag: String,
    @SerializedName("redeemed")
    var isRedeemed: Boolean
)
