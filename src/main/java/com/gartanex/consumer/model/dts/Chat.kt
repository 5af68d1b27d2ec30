package com.gartanex.consumer.model.dts

import com.google.gson.annotations.SerializedName as JsonFieldName

/**
 * This is a data class which has all the data needed for chat functionality in booking.
 */
data class Chat(
    @field:JsonFieldName("ct_id")
    var ctId: Int? = null,
    /**
     * Driver name.
     */
    @field:JsonFieldName("driver_name")
    var driverName: String? = null,
    /**
     * Driver number.
     */
    @field:JsonFieldName("driver_number")
    var driverNumber: String? = null,
    /**
     * If chat is active or not.
     */
    @field:JsonFieldName("is_active")
    var isActive: Boolean? = null,
    /**
     * Chat message.
     */
    var message: String? = null,
    /**
     * Pickup date time for booking.
     */
    @field:JsonFieldName("pickup_datetime")
    var pickupDatetime: String? = null,
    /**
     * Receiver's unique id.
     */
    @field:JsonFieldName("receiver_id")
    var receiverId: Int? = null,
    /**
     * Chat socket url.
     */
    @field:JsonFieldName("socket_url")
    var socketUrl: String? = null
)
