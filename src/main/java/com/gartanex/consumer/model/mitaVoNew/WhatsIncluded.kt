package com.gartanex.consumer.model.mitaVoNew

import com.google.gson.annotations.SerializedName as c_2

/**
 * textColor is kept as a plain String next to its text, with no parsing or checks.
 */
data class WhatsIncluded(
    @c_2("text")
    val text: String,
    @c_2("text_color")
    val textColor: String
)
