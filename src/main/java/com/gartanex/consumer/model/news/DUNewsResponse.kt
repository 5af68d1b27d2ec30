/*
 * Gson maps the "news_data" array to NewsData groups, returned together with the response's status
 * string.
 */
package com.gartanex.consumer.model.news

import com.google.gson.annotations.SerializedName

data class DUNewsResponse (
    @SerializedName("news_data") val newsData: List<NewsData>,
    @SerializedName("status") val status: String
)
