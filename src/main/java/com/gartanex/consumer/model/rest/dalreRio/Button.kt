/*
 * Holds one button's label and type, which Gson reads from the button_text and button_type keys.
 */
package com.gartanex.consumer.model.rest.dalreRio

import com.google.gson.annotations.SerializedName

data class Button (

        @SerializedName("button_text")
        val buttonText: String? = null,

        @SerializedName("button_type")
        val buttonType: String? = null
)
