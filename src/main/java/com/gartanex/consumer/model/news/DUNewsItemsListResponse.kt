/*
 * Gson fills this with one page of news: NewsItem results, an optional count, "next" and
 * "previous" strings, and a status string.
 */
package com.gartanex.consumer.model.news

import com.google.gson.annotations.SerializedName

data class DUNewsItemsListResponse (

    @SerializedName("count")
    val count: Int? = null,

    @SerializedName("next")
    val next: String,

    @SerializedName("previous")
    val previous: String,

    @SerializedName("results")
    val results: List<NewsItem>,

    @SerializedName("status")
    val status: String

)
