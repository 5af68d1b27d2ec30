package com.gartanex.consumer.model.dts

import com.google.gson.annotations.SerializedName as JsonFieldName

/**
 * Each annotation repeats the property name as the key, so renaming a property here keeps the JSON
 * key unchanged.
 */
data class Info(
    @JsonFieldName("description")
    val description: String? = null,
    @JsonFieldName("heading")
    val heading: String? = null,
    @JsonFieldName("icon")
    val icon: String? = null,
)
