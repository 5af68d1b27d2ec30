/*
 * Gson fills this from JSON, mapping the "news_data" array to NewsData groups and keeping the
 * status string.
 */
package com.gartanex.consumer.model.news

import com.google.gson.annotations.SerializedName

data class DULabelNewsListResponse (
        @SerializedName("news_data") val newsData: List<NewsData>,
        @SerializedName("status") val status: String
)
