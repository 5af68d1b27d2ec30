/*
 * Describes the expiry state of an order; it is nested in Orders and mapped from JSON by Gson.
 */
package com.gartanex.consumer.model.renbeLioOrders

import com.google.gson.annotations.SerializedName

class Expiry(
    @SerializedName("is_expired")
    var isIs_expired: Boolean,
    @SerializedName("expiry_days")
    var expiry_days: Int,
    @SerializedName("valid_till")
    var valid_till: String
)
