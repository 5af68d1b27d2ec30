package com.gartanex.consumer.model.renbeLioOrders

import com.google.gson.annotations.SerializedName as c_2

/**
 * The annotation, not the property name, fixes the key, so isIs_expired still maps to
 * "is_expired".
 */
class Expiry(
    @c_2("is_expired")
    var isIs_expired: Boolean,
    @c_2("expiry_days")
    var expiry_days: Int,
    @c_2("valid_till")
    var valid_till: String
)
