package com.gartanex.consumer.model.rest.newbooking

import com.google.gson.annotations.SerializedName as JsonFieldName

/**
 * Every field is nullable and defaults to null, so any key absent from the JSON stays null.
 */
data class CancellationPolicyListItem(
    var buttons: ArrayList<Button>? = null,
    @JsonFieldName("component_position")
    var componentPosition:Int?=null,
    @JsonFieldName("page_header")
    var pageHeader: String? = null,
    var points: ArrayList<Point>? = null,
    var screen: String? = null,
    @JsonFieldName("sub_title")
    var subTitle: String? = null,
    var title: String? = null,
    @JsonFieldName("tnc_text")
    var tncText: String? = null,
    @JsonFieldName("tnc_url")
    var tncUrl: String? = null
)
