package com.gartanex.consumer.model.rest.booking

import com.google.gson.annotations.SerializedName as c_2

import java.util.ArrayList

/**
 * All fields default to null, so a partial or missing details object never fails parsing.
 */
data class Details(
    @c_2("icon_url")
    var iconUrl: String? = null,
    var points: ArrayList<Point>? = null,
    @c_2("sub_title")
    var subTitle: String? = null,
    var title: String? = null
)
