package com.gartanex.consumer.model.home

import com.google.gson.annotations.SerializedName as JsonFieldName

/**
 * Each booking type holds its own list of trip types under the key "trip_types".
 */
data class BookingType(
    @JsonFieldName("name") val name: String,
    @JsonFieldName("slug") val slug: String,
    @JsonFieldName("trip_types") val tripTypes: List<TripType>
)
