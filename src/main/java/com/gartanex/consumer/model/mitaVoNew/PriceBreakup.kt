/*
 * Describes one row of a price breakup, with each value mapped by Gson.
 */
package com.gartanex.consumer.model.mitaVoNew

import com.google.gson.annotations.SerializedName

/**
 * Every field is a String, including font_size and component_value, so any numeric use needs
 * parsing by the caller.
 */
data class PriceBreakup(
    @field:SerializedName("component_type")
    val componentType: String,
    @field:SerializedName("component_value")
    val componentValue: String,
    @field:SerializedName("font_size")
    val fontSize: String,
    @field:SerializedName("heading")
    val heading: String,
    @field:SerializedName("info_text")
    val infoText: String
)
