/*
 * Wraps one line of text that Gson reads from the "text" key.
 */
package com.gartanex.consumer.model.newRenbeLio.misc

import com.google.gson.annotations.SerializedName

data class RenbeLioDetailsPointsItemPojo(
    @SerializedName("text")
    var textData: String,
)
