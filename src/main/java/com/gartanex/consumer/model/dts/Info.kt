package com.gartanex.consumer.model.dts

import serialization.JsonFieldName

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
