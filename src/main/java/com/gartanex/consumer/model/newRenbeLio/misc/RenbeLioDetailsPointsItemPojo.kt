package com.gartanex.consumer.model.newRenbeLio.misc

import com.google.gson.annotations.SerializedName as JsonFieldName

/**
 * Wraps one line of text read from the JSON "text" field.
 */
data class RenbeLioDetailsPointsItemPojo(
    @JsonFieldName("text")
    var textData: String,
)
