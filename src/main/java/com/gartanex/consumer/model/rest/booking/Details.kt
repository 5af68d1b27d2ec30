/*
 * Nullable Gson model for a titled block with an icon URL, a subtitle and a list of Point entries.
 */
package com.gartanex.consumer.model.rest.booking

import com.google.gson.annotations.SerializedName

import java.util.ArrayList

data class Details(
    @SerializedName("icon_url")
    var iconUrl: String? = null,
    var points: ArrayList<Point>? = null,
    @SerializedName("sub_title")
    var subTitle: String? = null,
    var title: String? = null
)
