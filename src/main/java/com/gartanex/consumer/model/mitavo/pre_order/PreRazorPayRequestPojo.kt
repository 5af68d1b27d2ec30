package com.gartanex.consumer.model.mitavo.pre_order

import com.google.gson.annotations.SerializedName

/**
 * Request body whose fields serialize under the SerializedName keys, including is_3m as a boolean.
 */
data class PreRazorPayRequestPojo(
    @SerializedName("currency")
    var currency: String,
    @SerializedName("amount")
    var amount: String,
    @SerializedName("user_id")
    var userId: String,
    @SerializedName("type")
    var type: String,
    @SerializedName("is_3m")
    var is3m: Boolean
)
