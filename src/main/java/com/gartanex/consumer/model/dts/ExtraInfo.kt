package com.gartanex.consumer.model.dts

import com.google.gson.annotations.SerializedName as c_2

/**
 * All four fields are optional strings, so any subset may be absent and stay null.
 */
data class ExtraInfo(
        @c_2("bg_color")
        val bgColor: String? = null,
        @c_2("border_color")
        val borderColor: String? = null,
        val text: String? = null,
        @c_2("text_color")
        val textColor: String? = null
)
