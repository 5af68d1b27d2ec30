/*
 * Gson model for one included item: an image URL and its text, both read-only.
 */
package com.gartanex.consumer.model.mitaVoNew

import com.google.gson.annotations.SerializedName

data class WhatsIncludedData(
    @SerializedName("image_url")
    val imageUrl: String,
    @SerializedName("text")
    val text :String
)
