package com.gartanex.consumer.model.mitaVoNew

import com.google.gson.annotations.SerializedName as c_2

/**
 * Rating is kept as a String, so any numeric use has to parse it first.
 */
data class Review(
    @c_2("image_url")
    val imageUrl: String,
    @c_2("name")
    val name: String,
    @c_2("rating")
    val rating: String,
    @c_2("text")
    val text: String
)
