/*
 * One fare line from JSON, where component type, value, font size and heading all arrive as
 * strings and are not validated here.
 */
package com.gartanex.consumer.home.model

import com.google.gson.annotations.SerializedName

data class FareDetail(
    @SerializedName("component_type")
    val componentType: String,
    @SerializedName("component_value")
    val componentValue: String,
    @SerializedName("font_size")
    val fontSize: String,
    @SerializedName("heading")
    val heading: String,
)
