package com.gartanex.consumer.model.mitaVoNew

import com.google.gson.annotations.SerializedName as c_2

/**
 * Holds an image, its thumbnail and a video, each mapped to its JSON key.
 */
data class Banner(
    @c_2("image")
    val image : String,
    @c_2("thumbnail_image")
    val thumbnailImage : String,
    @c_2("video")
    val video : String
)
