package com.gartanex.consumer.model.dts

import com.google.gson.annotations.SerializedName

/**
 * This is a data class which has all the data needed for chat functionality in booking.
 */
data class Chat(
    @field:SerializedName("ct_id")
    var ctId: Int? = null,
    /**
     * Driver name.
     */
    @field:SerializedName("driver_name")
    var driverName: String? = null,
    /**
     * Driver number.
     */
    @field:SerializedName("driver_number")
    var driverNumber: String? = null,
    /**
     * If chat is active or not.
     */
    @field:SerializedName("is_active")
    var isActive: Boolean? = null,
    /**
     * Chat message.
     */
    var message: String? = null,
    /**
     * Pickup date time for booking.
     */
    @field:SerializedName("pickup_datetime")
    var pickupDatetime: String? = null,
    /**
     * Receiver's unique id.
     */
    @field:SerializedName("receiver_id")
    var receiverId: Int? = null,
    /**
     * Chat socket url.
     */
    @field:SerializedName("socket_url")
    var socketUrl: String? = null
)
