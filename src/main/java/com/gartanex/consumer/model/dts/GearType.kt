package com.gartanex.consumer.model.dts

import com.google.gson.annotations.SerializedName as JsonFieldName

/**
 * Only isSelected is remapped, to "is_selected"; name, slug and value bind by their property
 * names, and any absent field stays null.
 */
data class GearType(
    @JsonFieldName("is_selected")
    var isSelected: Boolean? = null,
    var name: String? = null,
    var slug: String? = null,
    var value: String? = null,
)
