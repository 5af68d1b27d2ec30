package com.gartanex.consumer.home.model

import com.google.gson.annotations.SerializedName as JsonFieldName
import androidx.annotation.Keep

@Keep
data class DriverLatLngData(
    @JsonFieldName("lat")
    val lat: Double,
    @JsonFieldName("lng")
    val lng: Double,
)
