package com.gartanex.consumer.model.mitaVoNew

import com.google.gson.annotations.SerializedName as c_2

/**
 * Maps the image_url key onto imageUrl; JSON keys must stay as annotated.
 */
data class HowItWorksData(
    @field:c_2("description")
    val description: String,
    @field:c_2("image_url")
    val imageUrl: String,
    @field:c_2("title")
    val title: String
)
