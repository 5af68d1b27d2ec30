/*
 * News item summary parsed by Gson; "thumbnail_image" maps to image, while date, time and read
 * time stay as display strings.
 */
package com.gartanex.consumer.home.model

import com.google.gson.annotations.SerializedName

data class HomeNewsData(
    @SerializedName("id")
    val id: Int,
    @SerializedName("thumbnail_image")
    val image: String,
    @SerializedName("is_liked")
    val isLiked: Any,
    @SerializedName("published_date")
    val publishedDate: String,
    @SerializedName("published_time")
    val publishedTime: String,
    @SerializedName("read_time")
    val readTime: String,
    @SerializedName("title")
    val title: String,
)
