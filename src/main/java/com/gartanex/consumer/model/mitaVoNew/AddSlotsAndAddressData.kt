package com.gartanex.consumer.model.mitaVoNew

import com.google.gson.annotations.SerializedName

/**
 * Each field maps to the snake_case JSON key named in its SerializedName annotation.
 */
data class AddSlotsAndAddressData(
    @SerializedName("latitude")
    val latitude : Double,
    @SerializedName("longitude")
    val longitude : Double,
    @SerializedName("address")
    val address : String,
    @SerializedName("scheduled_at")
    val scheduledAt : Long
)
