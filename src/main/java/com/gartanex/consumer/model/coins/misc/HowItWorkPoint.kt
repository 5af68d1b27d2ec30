package com.gartanex.consumer.model.coins.misc

import com.google.gson.annotations.SerializedName as c_2

/**
 * One step of a how-it-works list, read from the JSON key "text".
 */
data class HowItWorkPoint(
    @c_2("text")
    var text: String
)
