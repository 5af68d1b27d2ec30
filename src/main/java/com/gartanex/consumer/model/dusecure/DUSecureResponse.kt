package com.gartanex.consumer.model.dusecure

import com.google.gson.annotations.SerializedName as c_2
import com.gartanex.consumer.model.rest.DisplayMessage

/**
 * Message arrives as a structured DisplayMessage rather than plain text.
 */
data class DUSecureResponse(
    @field:c_2("status")
    val status: String,
    @field:c_2("message")
    val message: DisplayMessage
)
