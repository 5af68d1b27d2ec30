package com.gartanex.consumer.model.dts

import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable with a null default, so a key absent from the JSON leaves null rather
 * than failing; snake_case keys map through SerializedName.
 */
data class Driver(
    var address: String? = null,
    @field:SerializedName("allow_add_stops")
    var allowAddStops: Boolean? = null,
    @field:SerializedName("allow_modify")
    var allowModify: Boolean? = null,
    @field:SerializedName("allowed_distance")
    var allowedDistance: Int? = null,
    @field:SerializedName("btn_text")
    var btnText: String? = null,
    var title: String? = null,
    var latitude: Double? = null,
    var longitude: Double? = null,
    @field:SerializedName("show_icon")
    var showIcon: Boolean? = null
)
