package com.gartanex.consumer.model.mitaVoNew

import com.google.gson.annotations.SerializedName as c_2

/**
 * Each field maps to the snake_case JSON key named in its c_2 annotation.
 */
data class AddSlotsAndAddressData(
    @c_2("latitude")
    val latitude : Double,
    @c_2("longitude")
    val longitude : Double,
    @c_2("address")
    val address : String,
    @c_2("scheduled_at")
    val scheduledAt : Long
)
