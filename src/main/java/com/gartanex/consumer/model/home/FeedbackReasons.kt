package com.gartanex.consumer.model.home

import com.google.gson.annotations.SerializedName as c_2

/**
 * Each field maps from the JSON key in its c_2 annotation.
 */
data class FeedbackReasons(
        @c_2("slug") val slug: String,
        @c_2("title") val title: String)
