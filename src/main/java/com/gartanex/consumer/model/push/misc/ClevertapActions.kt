package com.gartanex.consumer.model.push.misc

import com.google.gson.annotations.SerializedName as JsonFieldName

/**
 * Fields are non-null, so a payload action missing any of the short keys "l", "dl", "id" or "ico"
 * cannot populate this class.
 */
data class ClevertapActions (
    @field:JsonFieldName("l")
    val title: String,
    @field:JsonFieldName("dl")
    val deepLink: String,
    @field:JsonFieldName("id")
    val actionId: String,
    @field:JsonFieldName("ico")
    val imageRes: String
)
