package com.gartanex.consumer.home.model

import com.google.gson.annotations.SerializedName as c_2

/**
 * Fields map to the JSON keys icon_url and text; neither has a default.
 */
data class Benefit(
    @c_2("icon_url")
    val iconUrl: String,
    @c_2("text")
    val text: String
)
