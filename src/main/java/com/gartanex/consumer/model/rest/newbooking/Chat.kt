package com.gartanex.consumer.model.rest.newbooking

import com.google.gson.annotations.SerializedName as JsonFieldName

import java.io.Serializable

/**
 * Serializable, so each field type must serialize too; only receiverId can change after
 * construction.
 */
data class Chat(
    @JsonFieldName("is_active")
    val isActive: Boolean,
    @JsonFieldName("message")
    val message: String,
    @JsonFieldName("receiver_id")
    var receiverId: Int,
    @JsonFieldName("driver_name")
    val driverName: String,
    @JsonFieldName("driver_number")
    val driverNumber: String
) : Serializable
