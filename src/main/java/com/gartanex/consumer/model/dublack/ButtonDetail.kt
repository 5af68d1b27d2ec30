/*
 * One button's text and type, which Gson reads from the JSON keys button_text and button_type.
 */
package com.gartanex.consumer.model.dublack

import com.google.gson.annotations.SerializedName

data class ButtonDetail(
    @SerializedName("button_text")
    val buttonText: String? = null,
    @SerializedName("button_type")
    val buttonType: String? = null,
)
