package com.gartanex.consumer.home.model.entity

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Each property is read from and written to the JSON key named in its SerializedName annotation. Serializable
 * lets the whole address be passed between screens or persisted.
 */
data class Addres (

    @SerializedName("address")
    val address: String,
    @SerializedName("title")
    val title: String,
    @SerializedName("city_id")
    val cityId: String,
    @SerializedName("icon")
    val icon: Any,
    @SerializedName("latitude")
    val latitude: Double,
    @SerializedName("longitude")
    val longitude: Double
) : Serializable
