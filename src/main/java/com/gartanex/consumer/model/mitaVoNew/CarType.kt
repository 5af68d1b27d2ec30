package com.gartanex.consumer.model.mitaVoNew

import com.google.gson.annotations.SerializedName as JsonFieldName

/**
 * Selectable car type; "is_selected" marks the chosen entry.
 */
data class CarType(
    @JsonFieldName("id")
    val id: Int,
    @JsonFieldName("is_selected")
    val isSelected: Boolean,
    @JsonFieldName("name")
    val name: String
)
