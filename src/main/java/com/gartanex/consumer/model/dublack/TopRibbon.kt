package com.gartanex.consumer.model.dublack

import com.google.gson.annotations.SerializedName

/**
 * Only title lacks a SerializedName, so its key depends on the property name; colors are kept as
 * raw strings.
 */
data class TopRibbon(
    @SerializedName("bg_color")
    val bgColor: String? = null,

    @SerializedName("icon_url")
    val iconUrl: String? = null,

    @SerializedName("sub_title")
    val subTitle: String? = null,

    @SerializedName("sub_title_color")
    val subTitleColor: String? = null,

    val title: String? = null,

    @SerializedName("title_color")
    val titleColor: String? = null
)
