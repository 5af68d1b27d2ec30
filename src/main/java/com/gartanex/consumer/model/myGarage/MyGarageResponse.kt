package com.gartanex.consumer.model.myGarage

import com.google.gson.annotations.SerializedName as JsonFieldName

/**
 * Holds the cars and status returned for the garage.
 */
data class MyGarageResponse(
        @JsonFieldName("cars")
        var cars: List<GarageCar>,

        @JsonFieldName("status")
        var status: String,

        @JsonFieldName("is_triggered")
        var isTriggered: Boolean = false
)
