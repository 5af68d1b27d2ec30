/*
 * Maps one push-notification action, decoded by Gson, from compact JSON keys onto readable
 * property names.
 */
package com.gartanex.consumer.model.push.misc

import com.google.gson.annotations.SerializedName

data class ClevertapActions (
    @field:SerializedName("l")
    val title: String,
    @field:SerializedName("dl")
    val deepLink: String,
    @field:SerializedName("id")
    val actionId: String,
    @field:SerializedName("ico")
    val imageRes: String
)
