package com.gartanex.consumer.home.model.entity

import com.google.gson.annotations.SerializedName as c_2
import java.io.Serializable

/**
 * Each property is read from and written to the JSON key named in its c_2 annotation. Serializable
 * lets the whole address be passed between screens or persisted.
 */
data class Addres (

    @c_2("address")
    val address: String,
    @c_2("title")
    val title: String,
    @c_2("city_id")
    val cityId: String,
    @c_2("icon")
    val icon: Any,
    @c_2("latitude")
    val latitude: Double,
    @c_2("longitude")
    val longitude: Double
) : Serializable
