/*
 * Receives the status and message strings that Gson reads from the token registration JSON
 * response.
 */
package com.gartanex.consumer.model.fcm_token_registeration

import com.google.gson.annotations.SerializedName

data class FCMTokenRegisterationReponsePojo(
        @field:SerializedName("status")
        var status: String,
        @field:SerializedName("message")
        var message: String
)
