/*
 * Holds a JSON status string and message string, each mapped by Gson to the key of the same name.
 */
package com.gartanex.consumer.model.bottomsheetpromo

import com.google.gson.annotations.SerializedName

data class DUPromoCodeResponse(
    @field:SerializedName("status")
    var status: String,

    @field:SerializedName("message")
    var message: String
)
