package com.gartanex.consumer.model.coins.misc

import com.google.gson.annotations.SerializedName

/**
 * One step of a how-it-works list, read from the JSON key "text".
 */
data class HowItWorkPoint(
    @SerializedName("text")
    var text: String
)
