package com.gartanex.consumer.home.model.entity

import com.google.gson.annotations.SerializedName as JsonFieldName

/**
 * All fields are var so the UI can flip isSelected on the same object. Two equal copies stop being
 * equal once one changes.
 */
data class CarType(
    @JsonFieldName("is_selected")
    var isSelected: Boolean,
    @JsonFieldName("name")
    var name: String,
    @JsonFieldName("slug")
    var slug: String,
    @JsonFieldName("value")
    var value: String
)
