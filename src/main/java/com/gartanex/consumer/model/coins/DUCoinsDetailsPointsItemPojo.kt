package com.gartanex.consumer.model.coins

import com.google.gson.annotations.SerializedName as c_2

/**
 * Wraps a single line of text from the JSON key "text".
 */
data class DUCoinsDetailsPointsItemPojo(
    @c_2("text")
    var textData: String,
)
