package com.gartanex.consumer.model.home

import com.google.gson.annotations.SerializedName as JsonFieldName

/**
 * Wraps the feedback payload under "service_feedback". All fields default to null, so an absent
 * key leaves that property null.
 */
data class HomeServiceFeedbackDataResponse(
    @JsonFieldName("status")
    val status: String? = null,
    @JsonFieldName("message")
    val message: String? = null,
    @JsonFieldName("service_feedback")
    val serviceFeedbackData: HomeServiceFeedbackData? = null
)
