package com.gartanex.consumer.home.model.entity

import com.google.gson.annotations.SerializedName as c_2

/**
 * Every field has a default, so GearType() needs no arguments, and all fields stay mutable.
 */
data class GearType(
        @c_2("is_selected") var isSelected: Boolean = false,
        @c_2("name") var name: String = "",
        @c_2("slug") var slug: String = "",
        @c_2("value") var value: String = ""
)
