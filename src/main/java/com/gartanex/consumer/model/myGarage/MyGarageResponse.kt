/*
 * Gson target for a garage reply: a list of cars, a status string and an is_triggered flag
 * defaulting to false.
 */
package com.gartanex.consumer.model.myGarage

import com.google.gson.annotations.SerializedName

data class MyGarageResponse(
        @SerializedName("cars")
        var cars: List<GarageCar>,

        @SerializedName("status")
        var status: String,

        @SerializedName("is_triggered")
        var isTriggered: Boolean = false
)
