/*
 * Holds a reviewer's name, image URL and text, with the rating kept as a String rather than a
 * number.
 */
package com.gartanex.consumer.model.mitaVoNew

import com.google.gson.annotations.SerializedName

data class Review(
    @SerializedName("image_url")
    val imageUrl: String,
    @SerializedName("name")
    val name: String,
    @SerializedName("rating")
    val rating: String,
    @SerializedName("text")
    val text: String
)
