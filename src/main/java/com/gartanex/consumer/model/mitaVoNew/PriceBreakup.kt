package com.gartanex.consumer.model.mitaVoNew

import com.google.gson.annotations.SerializedName as c_2

/**
 * Every value, including fontSize and componentValue, is kept as a String, so a numeric use needs
 * explicit parsing.
 */
data class PriceBreakup(
    @field:c_2("component_type")
    val componentType: String,
    @field:c_2("component_value")
    val componentValue: String,
    @field:c_2("font_size")
    val fontSize: String,
    @field:c_2("heading")
    val heading: String,
    @field:c_2("info_text")
    val infoText: String
)
