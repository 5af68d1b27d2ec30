package com.gartanex.consumer.home.model

import json.JsonFieldName
import androidx.annotation.Keep

@Keep
data class DriverLatLngData(
    @JsonFieldName("lat")
    val lat: Double,
    @JsonFieldName("lng")
    val lng: Double,
)
