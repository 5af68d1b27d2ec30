package com.gartanex.consumer.home.model

import com.google.gson.annotations.SerializedName as JsonFieldName

/**
 * Colour fields are kept as raw strings, and every field is non-null.
 */
data class ExtraInfo(
    @JsonFieldName("bg_color")
    val bgColor: String,
    @JsonFieldName("text")
    val text: String,
    @JsonFieldName("text_color")
    val textColor: String,
    @JsonFieldName("border_color")
    val borderColor: String,
)
