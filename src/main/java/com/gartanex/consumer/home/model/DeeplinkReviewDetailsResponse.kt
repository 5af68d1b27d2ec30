package com.gartanex.consumer.home.model

import json.JsonFieldName

/**
 * Wraps the review payload; both data and status are non-null here.
 */
data class DeeplinkReviewDetailsResponse(
    @JsonFieldName("data")
    val data: DeeplinkReviewData,
    @JsonFieldName("status")
    val status: String,
)
