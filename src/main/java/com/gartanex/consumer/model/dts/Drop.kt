package com.gartanex.consumer.model.dts

import com.google.gson.annotations.SerializedName as JsonFieldName

/**
 * Same shape as Driver plus searchEnabled; all fields default to null, so callers must treat a
 * missing flag or coordinate as null, not false or zero.
 */
data class Drop(
    var address: String? = null,
    @field:JsonFieldName("allow_add_stops")
    var allowAddStops: Boolean? = null,
    @field:JsonFieldName("allow_modify")
    var allowModify: Boolean? = null,
    @field:JsonFieldName("allowed_distance")
    var allowedDistance: Int? = null,
    @field:JsonFieldName("search_enabled")
    var searchEnabled: Boolean? = null,
    @field:JsonFieldName("btn_text")
    var btnText: String? = null,
    var latitude: Double? = null,
    var longitude: Double? = null,
    var title: String? = null,
    @field:JsonFieldName("show_icon")
    var showIcon: Boolean? = null
)
