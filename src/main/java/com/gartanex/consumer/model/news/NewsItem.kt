/*
 * Holds one news entry parsed by Gson, with each property bound to a snake_case JSON key through
 * its SerializedName annotation. Only isLiked and isTextExpanded are var, so they can change on an
 * existing instance. Because this is a data class, equals and copy cover every constructor
 * property, including those two flags.
 */
package com.gartanex.consumer.model.news

import com.google.gson.annotations.SerializedName

data class NewsItem(
    @field:SerializedName("category_id") val categoryId: Int,
    @field:SerializedName("category_name") val categoryName: String,
    @field:SerializedName("content_url") val contentUrl: String,
    @field:SerializedName("description") val description: String,
    @field:SerializedName("id") val id: Int,
    @field:SerializedName("image") val image: String,
    @field:SerializedName("is_liked") var isLiked: Boolean,
    @field:SerializedName("labels") val labels: List<Label>,
    @field:SerializedName("publication_date") val publicationDate: String,
    @field:SerializedName("published_date") val publishedDate: String,
    @field:SerializedName("published_time") val publishedTime: String,
    @field:SerializedName("read_time") val readTime: String,
    @field:SerializedName("share_url") val shareUrl: String,
    @field:SerializedName("source") val source: String,
    @field:SerializedName("thumbnail_image") val thumbnailImage: String,
    @field:SerializedName("title") val title: String,
    @field:SerializedName("type") val type: String,
    @field:SerializedName("display_type") val displayType: String,
    @field:SerializedName("video") val video: String,
    var isTextExpanded: Boolean = true
)
