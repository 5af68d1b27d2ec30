package com.gartanex.consumer.model.rest.config

import com.google.gson.annotations.SerializedName

/**
 * One feedback reason offered for a star rating. selected is the row's on-screen choice; the
 * feedback list flips it as the user taps.
 */
data class FeedbackReason(
    @SerializedName("slug")
    val slug: String,
    @SerializedName("title")
    val title: String,
    var selected: Boolean = false
)
