/*
 * Wraps the service feedback payload with the status and message returned alongside it.
 */
package com.gartanex.consumer.model.home

import com.google.gson.annotations.SerializedName

/**
 * The nested object arrives under the service_feedback key.
 */
data class HomeServiceFeedbackDataResponse(
    @SerializedName("status")
    val status: String? = null,
    @SerializedName("message")
    val message: String? = null,
    @SerializedName("service_feedback")
    val serviceFeedbackData: HomeServiceFeedbackData? = null
)
