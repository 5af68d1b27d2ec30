/*
 * Gson model for one benefit entry, pairing a title with an image URL.
 */
package com.gartanex.consumer.model.mitaVoNew

import com.google.gson.annotations.SerializedName

data class DriveuBenefitsData(
    @SerializedName("image_url")
    val imageUrl: String,
    @SerializedName("title")
    val title: String
)
