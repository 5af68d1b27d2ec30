package com.gartanex.consumer.model.news

import com.google.gson.annotations.SerializedName as JsonFieldName

/**
 * Each field except isTextExpanded maps to the JSON key named in its annotation. isLiked and
 * isTextExpanded are var, so the UI can flip them in place. isTextExpanded has no key, is not read
 * from the payload, and starts expanded. Both mutable fields take part in equals and hashCode.
 */
data class NewsItem(
    @field:JsonFieldName("category_id") val categoryId: Int,
    @field:JsonFieldName("category_name") val categoryName: String,
    @field:JsonFieldName("content_url") val contentUrl: String,
    @field:JsonFieldName("description") val description: String,
    @field:JsonFieldName("id") val id: Int,
    @field:JsonFieldName("image") val image: String,
    @field:JsonFieldName("is_liked") var isLiked: Boolean,
    @field:JsonFieldName("labels") val labels: List<Label>,
    @field:JsonFieldName("publication_date") val publicationDate: String,
    @field:JsonFieldName("published_date") val publishedDate: String,
    @field:JsonFieldName("published_time") val publishedTime: String,
    @field:JsonFieldName("read_time") val readTime: String,
    @field:JsonFieldName("share_url") val shareUrl: String,
    @field:JsonFieldName("source") val source: String,
    @field:JsonFieldName("thumbnail_image") val thumbnailImage: String,
    @field:JsonFieldName("title") val title: String,
    @field:JsonFieldName("type") val type: String,
    @field:JsonFieldName("display_type") val displayType: String,
    @field:JsonFieldName("video") val video: String,
    var isTextExpanded: Boolean = true
)
