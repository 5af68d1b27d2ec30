/*
 * Holds an address, coordinates, title, button text and several flags parsed from JSON, with
 * snake_case keys mapped through SerializedName.
 */
package com.gartanex.consumer.model.dts

import com.google.gson.annotations.SerializedName

/**
 * Same fields as Driver plus searchEnabled; any key missing from the JSON stays null, since every
 * field defaults to null.
 */
data class Drop(
    var address: String? = null,
    @field:SerializedName("allow_add_stops")
    var allowAddStops: Boolean? = null,
    @field:SerializedName("allow_modify")
    var allowModify: Boolean? = null,
    @field:SerializedName("allowed_distance")
    var allowedDistance: Int? = null,
    @field:SerializedName("search_enabled")
    var searchEnabled: Boolean? = null,
    @field:SerializedName("btn_text")
    var btnText: String? = null,
    var latitude: Double? = null,
    var longitude: Double? = null,
    var title: String? = null,
    @field:SerializedName("show_icon")
    var showIcon: Boolean? = null
)
