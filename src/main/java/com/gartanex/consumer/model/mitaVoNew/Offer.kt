/*
 * Holds one offer entry as title, subtitle and icon strings, which Gson maps from JSON keys.
 */
package com.gartanex.consumer.model.mitaVoNew

import com.google.gson.annotations.SerializedName

data class Offer(
    @field:SerializedName("icon")
    val icon: String,
    @field:SerializedName("sub_title")
    val subTitle: String,
    @field:SerializedName("title")
    val title: String
)
