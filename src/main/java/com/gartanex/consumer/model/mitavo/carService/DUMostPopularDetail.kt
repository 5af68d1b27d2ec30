package com.gartanex.consumer.model.mitavo.carService

import com.google.gson.annotations.SerializedName as c_2

/**
 * Points are typed as List<Any>, so callers must check each element's type before use.
 */
data class DUMostPopularDetail(
    @c_2("description")
    var description: String,
    @c_2("heading")
    var heading: String,
    @c_2("points")
    var points: List<Any>
)
