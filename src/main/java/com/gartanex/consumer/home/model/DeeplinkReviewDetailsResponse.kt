/*
 * Gson-mapped wrapper that pairs a review payload under "data" with a response "status" string.
 */
package com.gartanex.consumer.home.model

import com.google.gson.annotations.SerializedName

data class DeeplinkReviewDetailsResponse(
    @SerializedName("data")
    val data: DeeplinkReviewData,
    @SerializedName("status")
    val status: String,
)
