package com.gartanex.consumer.home.model

import com.google.gson.annotations.SerializedName as JsonFieldName

/**
 * Wraps the review payload; both data and status are non-null here.
 */
data class DeeplinkReviewDetailsResponse(
    @JsonFieldName("data")
    val data: DeeplinkReviewData,
    @JsonFieldName("status")
    val status: String,
)
