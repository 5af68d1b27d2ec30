package com.gartanex.consumer.model.rest.dalreRio

import com.google.gson.annotations.SerializedName as c_2

/**
 * Null componentPosition is distinct from 0, and mutating any var property changes hashCode.
 */
data class FeedsData (
        var buttons: ArrayList<Button>? = null,

        @c_2("component_position")
        var componentPosition: Int? = null,

        @c_2("page_header")
        var pageHeader: String? = null,

        var points: ArrayList<Point>? = null,

        var screen: String? = null,

        @c_2("sub_title")
        var subTitle: String? = null,

        var title: String? = null,

        @c_2("tnc_text")
        var tncText: String? = null,

        @c_2("tnc_url")
        var tncUrl: String? = null
)
