/*
 * One line of text with its text color, both kept as plain Strings.
 */
package com.gartanex.consumer.model.mitaVoNew

import com.google.gson.annotations.SerializedName

data class WhatsIncluded(
    @SerializedName("text")
    val text: String,
    @SerializedName("text_color")
    val textColor: String
)
