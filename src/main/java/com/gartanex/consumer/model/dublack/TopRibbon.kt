package com.gartanex.consumer.model.dublack

import com.google.gson.annotations.SerializedName as JsonFieldName

/**
 * Only title lacks a JsonFieldName, so its key depends on the property name; colors are kept as
 * raw strings.
 */
data class TopRibbon(
    @JsonFieldName("bg_color")
    val bgColor: String? = null,

    @JsonFieldName("icon_url")
    val iconUrl: String? = null,

    @JsonFieldName("sub_title")
    val subTitle: String? = null,

    @JsonFieldName("sub_title_color")
    val subTitleColor: String? = null,

    val title: String? = null,

    @JsonFieldName("title_color")
    val titleColor: String? = null
)
