package com.gartanex.consumer.home.model.entity

import com.google.gson.annotations.SerializedName as c_2

/**
 * Each property maps to the JSON key named in its c_2 annotation, so renaming a property leaves
 * the wire format unchanged.
 */
data class Promotion(
    @field:c_2("button_text") val buttonText: String,
    @field:c_2("dialog_text") val dialogText: String,
    @field:c_2("dialog_title") val dialogTitle: String,
    @field:c_2("redirect_url") val redirectUrl: String,
    @field:c_2("redirect_url_title") val redirectUrlTitle: String,
    @field:c_2("text") val text: String,
    @field:c_2("text_colour") val textColour: String,
    @field:c_2("upselling") val upselling: Boolean
)
