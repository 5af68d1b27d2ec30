package com.gartanex.consumer.home.model

import com.google.gson.annotations.SerializedName as JsonFieldName

/**
 * isLiked is typed Any, so callers must check its runtime type before using it; image maps to
 * thumbnail_image.
 */
data class HomeNewsData(
    @JsonFieldName("id")
    val id: Int,
    @JsonFieldName("thumbnail_image")
    val image: String,
    @JsonFieldName("is_liked")
    val isLiked: Any,
    @JsonFieldName("published_date")
    val publishedDate: String,
    @JsonFieldName("published_time")
    val publishedTime: String,
    @JsonFieldName("read_time")
    val readTime: String,
    @JsonFieldName("title")
    val title: String,
)
