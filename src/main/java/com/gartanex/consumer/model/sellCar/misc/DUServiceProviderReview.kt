package com.gartanex.consumer.model.sellCar.misc

import com.google.gson.annotations.SerializedName as c_2

/**
 * JSON key "sub_title" maps to subTitle; the annotation string must match the payload exactly.
 */
data class DUServiceProviderReview(
    @c_2("name")
    var name: String,
    @c_2("review")
    var review: String,
    @c_2("sub_title")
    var subTitle: String
)
