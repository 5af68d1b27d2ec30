package com.gartanex.consumer.model.rest.newbooking

import com.google.gson.annotations.SerializedName as JsonFieldName

/**
 * Only the last four fields default to null. The key feeds_data fills cancellationPolicy, so
 * search by JSON name, not property name.
 */
data class DUBookingResponseFeedData(
    @JsonFieldName("banners")
    val banners: List<Banner>,
    @JsonFieldName("heading")
    val heading: String,
    @JsonFieldName("screen")
    val screen: String,
    @JsonFieldName("tags")
    val tags: List<String>,
    @JsonFieldName("videos")
    val videos: List<Video>,
    @JsonFieldName("component_position")
    val componentPosition: Int,
    @JsonFieldName("details")
    var details: ArrayList<Detail>? = null,

    @JsonFieldName("sub_title")
    var subtitle: String? = null,
    @JsonFieldName("button_txt")
    var buttonTxt: String? = null,
    @JsonFieldName("feeds_data")
    var cancellationPolicy: CancellationPolicyList? = null,
)
