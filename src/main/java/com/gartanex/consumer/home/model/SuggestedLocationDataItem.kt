/*
 * Holds one suggested place parsed by Gson, with its coordinates kept as strings and an untyped
 * icon. It is Serializable so it can be passed as a whole object, and a secondary constructor
 * builds entries that have no favId.
 */
package com.gartanex.consumer.home.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * favId is the only var property, and it defaults to null like address and icon. The secondary
 * constructor fills the other five properties by name and leaves favId null.
 */
data class SuggestedLocationDataItem(
    @SerializedName("address")
    val address: String? = null,@SerializedName("icon")
    val icon: Any? = null,
    @SerializedName("latitude")
    val latitude: String,
    @SerializedName("longitude")
    val longitude: String,
    @SerializedName("title")
    val title: String,
    @SerializedName("fav_id")
    var favId: String? = null
) : Serializable {
    /** The "My location" entry the location search puts first: its address, icon and title. */
    constructor(
        showLocationAddress: String?, drawableType: Any?, latitude: String, longitude: String,
        titleLocation: String
    ) : this(address = showLocationAddress, icon = drawableType, latitude = latitude,
        longitude = longitude, title = titleLocation)
}
