package com.gartanex.consumer.model.fcm_token_registeration

import json.JsonFieldName

/**
 * Both fields are non-null Strings named by the "status" and "message" keys.
 */
data class FCMTokenRegisterationReponsePojo(
        @field:JsonFieldName("status")
        var status: String,
        @field:JsonFieldName("message")
        var message: String
)
