/*
 * Gson model for the most popular car services list plus a status string.
 */
package com.gartanex.consumer.model.mitavo.carService

import com.google.gson.annotations.SerializedName

data class DUMostPopularCarServiceResponse(
    @SerializedName("services")
    var services: List<DUMostPopularServices>,
    @SerializedName("status")
    var status: String
)
