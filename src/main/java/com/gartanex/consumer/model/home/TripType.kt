/*
 * Pairs a trip type's name and slug, which Gson maps from JSON.
 */
package com.gartanex.consumer.model.home

import com.google.gson.annotations.SerializedName

data class TripType(@field:SerializedName("name") val name: String, @field:SerializedName("slug") val slug: String)
