/*
 * Groups a nested list of trip types under a named booking type with a slug.
 */
package com.gartanex.consumer.model.home

import com.google.gson.annotations.SerializedName

data class BookingType(
    @SerializedName("name") val name: String,
    @SerializedName("slug") val slug: String,
    @SerializedName("trip_types") val tripTypes: List<TripType>
)
