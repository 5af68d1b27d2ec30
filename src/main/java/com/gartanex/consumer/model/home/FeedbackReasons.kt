package com.gartanex.consumer.model.home

import com.google.gson.annotations.SerializedName

/**
 * Each field maps from the JSON key in its SerializedName annotation.
 */
data class FeedbackReasons(
        @SerializedName("slug") val slug: String,
        @SerializedName("title") val title: String)
