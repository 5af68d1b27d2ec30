/*
 * Gson maps the name and slug keys plus a nested trip_types list, and @Keep protects it from
 * shrinking.
 */
package com.gartanex.consumer.home.model.entity

import com.google.gson.annotations.SerializedName
import androidx.annotation.Keep

@Keep
data class BookingType(
    @SerializedName("name")
    val name: String,
    @SerializedName("slug")
    val slug: String,
    @SerializedName("trip_types")
    val tripTypes: List<TripType>
)
