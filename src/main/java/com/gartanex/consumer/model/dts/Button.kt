package com.gartanex.consumer.model.dts

import com.google.gson.annotations.SerializedName as JsonFieldName

/**
 * Both fields default to null, so a button missing either key still deserializes.
 */
data class Button(

    @JsonFieldName("button_slug")
    var buttonSlug: String? = null,

    @JsonFieldName("button_text")
    var buttonText: String? = null
)
