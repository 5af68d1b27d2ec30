package com.gartanex.consumer.model.velbezo.orderId

import com.google.gson.annotations.SerializedName as c_2

/**
 * Maps the create-order reply by JSON key; isSlotAvailable defaults to false.
 */
data class VelbeZoCreateOrderIdResponsePojo(
    @field:c_2("order_id")
    var orderId: String,
    @field:c_2("user_id")
    var userId: String,
    @field:c_2("type")
    var type: String,
    @field:c_2("amount")
    var amount: String,
    @field:c_2("currency")
    var currency: String,
    @field:c_2("message")
    var message: String,
    @field:c_2("status")
    var status: String,
    @field:c_2("is_slot_available")
    var isSlotAvailable: Boolean = false
)
