/*
 * Holds one review's name, text and subtitle as Gson fills them from JSON, reading the sub_title
 * key into subTitle.
 */
package com.gartanex.consumer.model.sellCar.misc

import com.google.gson.annotations.SerializedName

data class DUServiceProviderReview(
    @SerializedName("name")
    var name: String,
    @SerializedName("review")
    var review: String,
    @SerializedName("sub_title")
    var subTitle: String
)
