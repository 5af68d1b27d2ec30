package com.gartanex.consumer.home.model.entity

import com.google.gson.annotations.SerializedName

/**
 * Each property maps to the JSON key named in its SerializedName annotation, so renaming a property leaves
 * the wire format unchanged.
 */
data class Promotion(
    @field:SerializedName("button_text") val buttonText: String,
    @field:SerializedName("dialog_text") val dialogText: String,
    @field:SerializedName("dialog_title") val dialogTitle: String,
    @field:SerializedName("redirect_url") val redirectUrl: String,
    @field:SerializedName("redirect_url_title") val redirectUrlTitle: String,
    @field:SerializedName("text") val text: String,
    @field:SerializedName("text_colour") val textColour: String,
    @field:SerializedName("upselling") val upselling: Boolean
)
