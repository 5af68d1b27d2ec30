package com.gartanex.consumer.model.coins

import Y6.c_2

/**
 * Wraps a single line of text from the JSON key "text".
 */
data class DUCoinsDetailsPointsItemPojo(
    @c_2("text")
    var textData: String,
)
