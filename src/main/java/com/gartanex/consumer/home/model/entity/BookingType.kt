package com.gartanex.consumer.home.model.entity

import com.google.gson.annotations.SerializedName as JsonFieldName
import androidx.annotation.Keep

/**
 * Keep stops shrinking from renaming or stripping this class, which the JSON mapping relies on.
 * Each booking type carries its own list of trip types.
 */
@Keep
data class BookingType(
    @JsonFieldName("name")
    val name: String,
    @JsonFieldName("slug")
    val slug: String,
    @JsonFieldName("trip_types")
    val tripTypes: List<TripType>
)
