/*
 * Driver coordinates parsed by Gson; @Keep stops code shrinking from removing or renaming the
 * fields that reflective parsing relies on.
 */
package com.gartanex.consumer.home.model

import com.google.gson.annotations.SerializedName
import androidx.annotation.Keep

@Keep
data class DriverLatLngData(
    @SerializedName("lat")
    val lat: Double,
    @SerializedName("lng")
    val lng: Double,
)
