package com.gartanex.consumer.model.rest.config

import com.google.gson.annotations.SerializedName as c_2

/**
 * One feedback reason offered for a star rating. selected is the row's on-screen choice; the
 * feedback list flips it as the user taps.
 */
data class FeedbackReason(
    @c_2("slug")
    val slug: String,
    @c_2("title")
    val title: String,
    var selected: Boolean = false
)
