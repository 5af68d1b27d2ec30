/*
 * Styled label from JSON: the text plus background, text and border colours, kept as raw strings
 * and not parsed here.
 */
package com.gartanex.consumer.home.model

import com.google.gson.annotations.SerializedName

data class ExtraInfo(
    @SerializedName("bg_color")
    val bgColor: String,
    @SerializedName("text")
    val text: String,
    @SerializedName("text_color")
    val textColor: String,
    @SerializedName("border_color")
    val borderColor: String,
)
