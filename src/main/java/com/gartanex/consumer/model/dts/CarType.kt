package com.gartanex.consumer.model.dts

import com.google.gson.annotations.SerializedName

/**
 * Data class for representing a car type.
 */
data class CarType(
    /**
     * Whether this car type is selected.
     */
    @field:SerializedName("is_selected")
    var isSelected: Boolean? = null,
    /**
     * Name of car type.
     */
    var name: String? = null,
    /**
     * Slug of car type.
     */
    var slug: String? = null,
    /**
     * Value of car type.
     */
    var value: String? = null
)
