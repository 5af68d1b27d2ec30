/*
 * One breakup row: a heading and its value, kept as a string, read from heading and
 * component_value.
 */
package com.gartanex.consumer.home.model

import com.google.gson.annotations.SerializedName

data class BreakupDetail(
    @SerializedName("component_value")
    val componentValue: String,
    @SerializedName("heading")
    val heading: String
)
