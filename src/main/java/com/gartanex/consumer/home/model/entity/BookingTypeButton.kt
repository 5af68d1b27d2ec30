/*
 * Gson fills both fields from the action and button_text keys of a response.
 */
package com.gartanex.consumer.home.model.entity

import com.google.gson.annotations.SerializedName

data class BookingTypeButton(
    @SerializedName("action")
    val action: String,
    @SerializedName("button_text")
    val buttonText: String
)
