/*
 * Carries a booking's chat details with the driver, read from JSON and Java-serializable.
 */
package com.gartanex.consumer.model.rest.newbooking

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * Only receiverId can be reassigned. All other fields are fixed when built.
 */
data class Chat(
    @SerializedName("is_active")
    val isActive: Boolean,
    @SerializedName("message")
    val message: String,
    @SerializedName("receiver_id")
    var receiverId: Int,
    @SerializedName("driver_name")
    val driverName: String,
    @SerializedName("driver_number")
    val driverNumber: String
) : Serializable
