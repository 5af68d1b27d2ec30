package com.gartanex.consumer.clean_arch.data.model.cancellation_ab

import com.google.gson.annotations.SerializedName as c_2
import com.gartanex.consumer.model.rest.booking.DtsErrorResponse

/**
 * Every field defaults to null, so any key absent from the payload stays null; the error body is
 * read from "error_message", not a separate field.
 */
data class CancellationAbResponse(
    @c_2("booking_id")
    val bookingId: String? = null,
    @c_2("booking_status")
    val bookingStatus: String? = null,
    @c_2("choices")
    val choices: List<Choice>? = null,
    @c_2("message")
    val message: String? = null,
    @c_2("status")
    val status: String? = null,
    @c_2("exp_id")
    val expId: String? = null,
    @c_2("exp_group")
    val expGroup: String? = null,
    @c_2("error_message")
    var dtsErrorResponse: DtsErrorResponse? = null
)
