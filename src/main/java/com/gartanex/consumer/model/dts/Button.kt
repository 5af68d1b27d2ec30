/*
 * Slug and display text of one button, read from snake_case keys.
 */
package com.gartanex.consumer.model.dts

import com.google.gson.annotations.SerializedName

data class Button(

    @SerializedName("button_slug")
    var buttonSlug: String? = null,

    @SerializedName("button_text")
    var buttonText: String? = null
)
