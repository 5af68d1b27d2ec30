package com.gartanex.consumer.model.dts

import com.google.gson.annotations.SerializedName as JsonFieldName

/**
 * Every field is nullable with a null default, so a key absent from the JSON leaves null rather
 * than failing; snake_case keys map through JsonFieldName.
 */
data class Driver(
    var address: String? = null,
    @field:JsonFieldName("allow_add_stops")
    var allowAddStops: Boolean? = null,
    @field:JsonFieldName("allow_modify")
    var allowModify: Boolean? = null,
    @field:JsonFieldName("allowed_distance")
    var allowedDistance: Int? = null,
    @field:JsonFieldName("btn_text")
    var btnText: String? = null,
    var title: String? = null,
    var latitude: Double? = null,
    var longitude: Double? = null,
    @field:JsonFieldName("show_icon")
    var showIcon: Boolean? = null
)
