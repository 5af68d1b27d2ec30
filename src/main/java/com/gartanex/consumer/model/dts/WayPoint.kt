/*
 * Carries one route point mapped by Gson: coordinates, address, labels and flags on adding stops
 * or modifying the point.
 */
package com.gartanex.consumer.model.dts

import com.google.gson.annotations.SerializedName

/**
 * Every property defaults to null, so JSON keys that are absent stay null.
 */
data class WayPoint(
    var address: String? = null,
    @SerializedName("allow_add_stops")
    var allowAddStops: Boolean? = null,
    @SerializedName("allow_modify")
    var allowModify: Boolean? = null,
    @SerializedName("allowed_distance")
    var allowedDistance: Int? = null,
    @SerializedName("btn_text")
    var btnText: String? = null,
    var latitude: Double? = null,
    var longitude: Double? = null,
    var title: String? = null,
    @SerializedName("show_icon")
    var showIcon: Boolean? = null
)
