/*
 * Gson-mapped banner carrying image, thumbnail image and video strings under snake_case JSON keys.
 */
package com.gartanex.consumer.model.mitaVoNew

import com.google.gson.annotations.SerializedName

data class Banner(
    @SerializedName("image")
    val image : String,
    @SerializedName("thumbnail_image")
    val thumbnailImage : String,
    @SerializedName("video")
    val video : String
)
