package com.gartanex.consumer.home.model

import com.google.gson.annotations.SerializedName as c_2

/**
 * componentValue is kept as a String, so any amount formatting comes from the server.
 */
data class BreakupDetail(
    @c_2("component_value")
    val componentValue: String,
    @c_2("heading")
    val heading: String
)
