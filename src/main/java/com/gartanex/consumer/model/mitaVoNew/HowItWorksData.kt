/*
 * Holds one how-it-works step as title, description and image URL strings, which Gson fills from
 * JSON.
 */
package com.gartanex.consumer.model.mitaVoNew

import com.google.gson.annotations.SerializedName

data class HowItWorksData(
    @field:SerializedName("description")
    val description: String,
    @field:SerializedName("image_url")
    val imageUrl: String,
    @field:SerializedName("title")
    val title: String
)
