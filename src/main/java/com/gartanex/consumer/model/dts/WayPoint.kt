package com.gartanex.consumer.model.dts

import com.google.gson.annotations.SerializedName as c_2

/**
 * Every field is nullable with a null default, so a payload missing any key still builds;
 * properties without an annotation map by their own names.
 */
data class WayPoint(
    var address: String? = null,
    @c_2("allow_add_stops")
    var allowAddStops: Boolean? = null,
    @c_2("allow_modify")
    var allowModify: Boolean? = null,
    @c_2("allowed_distance")
    var allowedDistance: Int? = null,
    @c_2("btn_text")
    var btnText: String? = null,
    var latitude: Double? = null,
    var longitude: Double? = null,
    var title: String? = null,
    @c_2("show_icon")
    var showIcon: Boolean? = null
)
