package com.gartanex.consumer.model.rest.newbooking

import com.google.gson.annotations.SerializedName

/**
 * Both fields are nullable and mutable, filled from button_text and button_type.
 */
data class Button(

    @SerializedName("button_text")
    var buttonText: String? = null,
    @SerializedName("button_type")
    var buttonType: String? = null
)
