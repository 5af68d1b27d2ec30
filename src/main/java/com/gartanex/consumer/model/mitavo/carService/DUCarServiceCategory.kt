package com.gartanex.consumer.model.mitavo.carService

import com.google.gson.annotations.SerializedName as JsonFieldName

/**
 * One category in a feed entry; icon, name and value are all non-null strings as declared.
 */
data class DUCarServiceCategory(
    @field:JsonFieldName("icon")
    var icon: String,
    @field:JsonFieldName("name")
    var name: String,
    @field:JsonFieldName("value")
    var value: String,
)
