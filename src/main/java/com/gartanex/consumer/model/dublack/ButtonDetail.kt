package com.gartanex.consumer.model.dublack

import com.google.gson.annotations.SerializedName as JsonFieldName

/**
 * Both fields are read-only and nullable; an absent "button_text" or "button_type" key leaves
 * null.
 */
data class ButtonDetail(
    @JsonFieldName("button_text")
    val buttonText: String? = null,
    @JsonFieldName("button_type")
    val buttonType: String? = null,
)
