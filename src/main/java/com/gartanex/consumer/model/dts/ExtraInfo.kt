/*
 * Holds color and text strings read by Gson from snake_case JSON keys; text maps by its own name,
 * and absent keys leave fields null.
 */
package com.gartanex.consumer.model.dts

import com.google.gson.annotations.SerializedName

data class ExtraInfo(
        @SerializedName("bg_color")
        val bgColor: String? = null,
        @SerializedName("border_color")
        val borderColor: String? = null,
        val text: String? = null,
        @SerializedName("text_color")
        val textColor: String? = null
)
