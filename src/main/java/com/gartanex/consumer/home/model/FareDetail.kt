package com.gartanex.consumer.home.model

import com.google.gson.annotations.SerializedName as JsonFieldName

/**
 * Every field is a String, fontSize included, so any numeric use needs parsing.
 */
data class FareDetail(
    @JsonFieldName("component_type")
    val componentType: String,
    @JsonFieldName("component_value")
    val componentValue: String,
    @JsonFieldName("font_size")
    val fontSize: String,
    @JsonFieldName("heading")
    val heading: String,
)
