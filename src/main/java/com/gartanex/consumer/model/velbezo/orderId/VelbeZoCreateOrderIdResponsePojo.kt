/*
 * Models an order-creation reply that Gson fills from snake_case JSON keys; every field is a var,
 * so callers can change it after parsing.
 */
package com.gartanex.consumer.model.velbezo.orderId

import com.google.gson.annotations.SerializedName

/**
 * The amount is kept as a String. isSlotAvailable is the only field with a default, false, used
 * when Kotlin code builds the object without it.
 */
data class VelbeZoCreateOrderIdResponsePojo(
    @field:SerializedName("order_id")
    var orderId: String,
    @field:SerializedName("user_id")
    var userId: String,
    @field:SerializedName("type")
    var type: String,
    @field:SerializedName("amount")
    var amount: String,
    @field:SerializedName("currency")
    var currency: String,
    @field:SerializedName("message")
    var message: String,
    @field:SerializedName("status")
    var status: String,
    @field:SerializedName("is_slot_available")
    var isSlotAvailable: Boolean = false
)
