/*
 * Gson maps one named news group: its id, an "is_selected" flag, its NewsItem list and a
 * "next_page" boolean.
 */
package com.gartanex.consumer.model.news

import com.google.gson.annotations.SerializedName

data class NewsData (

    @SerializedName("id")
    val id: Int,

    @SerializedName("is_selected")
    val isSelected: Boolean,

    @SerializedName("name")
    val name: String,

    @SerializedName("news_items")
    val newsItems: List<NewsItem>,

    @SerializedName("next_page")
    val nextPage: Boolean
)
