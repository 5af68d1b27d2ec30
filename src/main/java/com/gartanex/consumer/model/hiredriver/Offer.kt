/*
 * Gson-mapped model of one offer card: title, subtitle and image, each with its colours kept as
 * raw strings.
 */
package com.gartanex.consumer.model.hiredriver

import com.google.gson.annotations.SerializedName

data class Offer(
    @SerializedName("background_color")
    var bgColor: String? = null,
    @SerializedName("border_color")
    var borderColor: String? = null,
    var image: String? = null,
    @SerializedName("sub_title")
    var subTitle: String? = null,
    @SerializedName("sub_title_color")
    var subTitleColor: String? = null,
    var title: String? = null,
    @SerializedName("title_color")
    var titleColor: String? = null
)
