/*
 * Pairs an icon URL with display text for one benefit, read from icon_url and text.
 */
package com.gartanex.consumer.home.model

import com.google.gson.annotations.SerializedName

data class Benefit(
    @SerializedName("icon_url")
    val iconUrl: String,
    @SerializedName("text")
    val text: String
)
