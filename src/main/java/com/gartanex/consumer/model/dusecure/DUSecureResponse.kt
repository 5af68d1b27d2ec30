/*
 * Holds a status string and a DisplayMessage, which Gson fills from the JSON keys status and
 * message.
 */
package com.gartanex.consumer.model.dusecure

import com.google.gson.annotations.SerializedName
import com.gartanex.consumer.model.rest.DisplayMessage

data class DUSecureResponse(
    @field:SerializedName("status")
    val status: String,
    @field:SerializedName("message")
    val message: DisplayMessage
)
