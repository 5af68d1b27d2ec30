package com.gartanex.consumer.home.model

import com.google.gson.annotations.SerializedName as c_2
import java.io.Serializable

/**
 * Serializable needs every field value to be serializable; icon is typed Any?, so a
 * non-serializable value fails when written.
 */
data class SuggestedLocationDataItem(
    @c_2("address")
    val address: String? = null,@c_2("icon")
    val icon: Any? = null,
    @c_2("latitude")
    val latitude: String,
    @c_2("longitude")
    val longitude: String,
    @c_2("title")
    val title: String,
    @c_2("fav_id")
    var favId: String? = null
) : Serializable {
    /** The "My location" entry the location search puts first: its address, icon and title. */
    constructor(
        showLocationAddress: String?, drawableType: Any?, latitude: String, longitude: String,
        titleLocation: String
    ) : this(address = showLocationAddress, icon = drawableType, latitude = latitude,
        longitude = longitude, title = titleLocation)
}
