/*
 * Describes a gear option mapped from JSON; every property is mutable and defaulted, so a
 * no-argument constructor exists.
 */
package com.gartanex.consumer.home.model.entity

import com.google.gson.annotations.SerializedName

data class GearType(
        @SerializedName("is_selected") var isSelected: Boolean = false,
        @SerializedName("name") var name: String = "",
        @SerializedName("slug") var slug: String = "",
        @SerializedName("value") var value: String = ""
)
