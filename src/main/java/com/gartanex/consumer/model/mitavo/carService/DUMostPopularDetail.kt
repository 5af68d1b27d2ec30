/*
 * Describes one section of a popular service: heading, description text, and an untyped points
 * list.
 */
package com.gartanex.consumer.model.mitavo.carService

import com.google.gson.annotations.SerializedName

data class DUMostPopularDetail(
    @SerializedName("description")
    var description: String,
    @SerializedName("heading")
    var heading: String,
    @SerializedName("points")
    var points: List<Any>
)
