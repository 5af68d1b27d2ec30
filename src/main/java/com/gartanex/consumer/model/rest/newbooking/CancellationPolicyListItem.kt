/*
 * Holds one cancellation-policy block as Gson reads it. Snake-case JSON keys map to the annotated
 * fields, and every field is a nullable var that starts as null.
 */
package com.gartanex.consumer.model.rest.newbooking

import com.google.gson.annotations.SerializedName

/**
 * Fields without an annotation, such as buttons, points, screen and title, match JSON keys of the
 * same name.
 */
data class CancellationPolicyListItem(
    var buttons: ArrayList<Button>? = null,
    @SerializedName("component_position")
    var componentPosition:Int?=null,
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
