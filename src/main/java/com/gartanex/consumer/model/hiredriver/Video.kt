/*
 * Holds nullable video media fields and is Serializable for Java object serialization.
 */
package com.gartanex.consumer.model.hiredriver

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Image and duration use their property names as JSON keys; content_type_id maps to contentId.
 */
data class Video(
    var image: String? = null,
    @SerializedName("thumbnail_image") var thumbnailImage: String? = null,
    @SerializedName("video_url") var videoUrl: String? = null,
    @SerializedName("content_type_id") var contentId: String? = null,
    var duration: String? = null
) : Serializable
