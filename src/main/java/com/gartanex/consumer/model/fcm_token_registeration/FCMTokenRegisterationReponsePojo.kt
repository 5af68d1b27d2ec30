package com.gartanex.consumer.model.fcm_token_registeration

import com.google.gson.annotations.SerializedName as JsonFieldName

/**
 * Both fields are non-null Strings named by the "status" and "message" keys.
 */
data class FCMTokenRegisterationReponsePojo(
        @field:JsonFieldName("status")
        var status: String,
        @field:JsonFieldName("message")
        var message: String
)
