package com.gartanex.consumer.model.hiredriver

import com.google.gson.annotations.SerializedName as c_2

/**
 * Colors and image are plain nullable strings with no format check here, so callers must handle
 * null or malformed values.
 */
data class Offer(
    @c_2("background_color")
    var bgColor: String? = null,
    @c_2("border_color")
    var borderColor: String? = null,
    var image: String? = null,
    @c_2("sub_title")
    var subTitle: String? = null,
    @c_2("sub_title_color")
    var subTitleColor: String? = null,
    var title: String? = null,
    @c_2("title_color")
    var titleColor: String? = null
)
