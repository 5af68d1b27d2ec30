/*
 * Describes one feed component for Gson: its position, header, titles, terms text and URL, screen,
 * and nested Button and Point lists.
 */
package com.gartanex.consumer.model.rest.dalreRio

import com.google.gson.annotations.SerializedName

/**
 * Fields without SerializedName (buttons, points, screen, title) use their own names as JSON keys,
 * and var properties can change after parsing.
 */
data class FeedsData (
        var buttons: ArrayList<Button>? = null,

        @SerializedName("component_position")
        var componentPosition: Int? = null,

        @SerializedName("page_header")
        var pageHeader: String? = null,

        var points: ArrayList<Point>? = null,

        var screen: String? = null,

        @SerializedName("sub_title")
        var subTitle: String? = null,

        var title: String? = null,

        @SerializedName("tnc_text")
        var tncText: String? = null,

        @SerializedName("tnc_url")
        var tncUrl: String? = null
)
