/*
 * Gson-mapped option holding name, slug and value; isSelected reads JSON key is_selected.
 */
package com.gartanex.consumer.model.dts

import com.google.gson.annotations.SerializedName

data class GearType(
    @SerializedName("is_selected")
    var isSelected: Boolean? = null,
    var name: String? = null,
    var slug: String? = null,
    var value: String? = null,
)
