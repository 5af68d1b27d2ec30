/*
 * Holds a cancellation reply read by Gson, with the offered choices, the experiment id and group,
 * and an optional error body under the error_message key.
 */
package com.gartanex.consumer.clean_arch.data.model.cancellation_ab

import com.google.gson.annotations.SerializedName
import com.gartanex.consumer.model.rest.booking.DtsErrorResponse

/**
 * All fields default to null, so a key absent from the JSON leaves its field null.
 */
data class CancellationAbResponse(
    @SerializedName("booking_id")
    val bookingId: String? = null,
    @SerializedName("booking_status")
    val bookingStatus: String? = null,
    @SerializedName("choices")
    val choices: List<Choice>? = null,
    @SerializedName("message")
    val message: String? = null,
    @SerializedName("status")
    val status: String? = null,
    @SerializedName("exp_id")
    val expId: String? = null,
    @SerializedName("exp_group")
    val expGroup: String? = null,
    @SerializedName("error_message")
    var dtsErrorResponse: DtsErrorResponse? = null
)
