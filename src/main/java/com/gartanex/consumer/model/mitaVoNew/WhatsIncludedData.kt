package com.gartanex.consumer.model.mitaVoNew

import com.google.gson.annotations.SerializedName as c_2

/**
 * Each field is read from the JSON key named in its annotation, not from the Kotlin property name.
 */
data class WhatsIncludedData(
    @c_2("image_url")
    val imageUrl: String,
    @c_2("text")
    val text :String
)
