package com.gartanex.consumer.model.rest.newbooking

import com.google.gson.annotations.SerializedName as JsonFieldName

/**
 * Both fields default to null, so an empty object yields a Button with no text or type.
 */
data class Button(

    @JsonFieldName("button_text")
    var buttonText: String? = null,
    @JsonFieldName("button_type")
    var buttonType: String? = null
)
