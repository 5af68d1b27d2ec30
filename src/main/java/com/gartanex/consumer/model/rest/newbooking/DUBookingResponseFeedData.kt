/*
 * Models one feed block of a booking response. It holds banners, videos and tags with a heading
 * and screen, plus optional details, subtitle, button text and cancellation policy entries.
 */
package com.gartanex.consumer.model.rest.newbooking

import com.google.gson.annotations.SerializedName

/**
 * The JSON key feeds_data fills cancellationPolicy as a CancellationPolicyList. The first six
 * fields must be given when built in Kotlin, and the last four default to null.
 */
data class DUBookingResponseFeedData(
    @SerializedName("banners")
    val banners: List<Banner>,
    @SerializedName("heading")
    val heading: String,
    @SerializedName("screen")
    val screen: String,
    @SerializedName("tags")
    val tags: List<String>,
    @SerializedName("videos")
    val videos: List<Video>,
    @SerializedName("component_position")
    val componentPosition: Int,
    @SerializedName("details")
    var details: ArrayList<Detail>? = null,

    @SerializedName("sub_title")
    var subtitle: String? = null,
    @SerializedName("button_txt")
    var buttonTxt: String? = null,
    @SerializedName("feeds_data")
    var cancellationPolicy: CancellationPolicyList? = null,
)
