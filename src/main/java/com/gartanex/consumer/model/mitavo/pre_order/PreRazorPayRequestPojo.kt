package com.gartanex.consumer.model.mitavo.pre_order

import com.google.gson.annotations.SerializedName as c_2

/**
 * Request body whose fields serialize under the c_2 keys, including is_3m as a boolean.
 */
data class PreRazorPayRequestPojo(
    @c_2("currency")
    var currency: String,
    @c_2("amount")
    var amount: String,
    @c_2("user_id")
    var userId: String,
    @c_2("type")
    var type: String,
    @c_2("is_3m")
    var is3m: Boolean
)
