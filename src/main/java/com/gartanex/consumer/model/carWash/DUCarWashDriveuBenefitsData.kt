package com.gartanex.consumer.model.carWash

import com.google.gson.annotations.SerializedName as c_2

/**
 * Colour and image both arrive as raw strings, unparsed until used.
 */
data class DUCarWashDriveuBenefitsData(
    @c_2("bg_color")
    var bgColor: String,
    @c_2("image_url")
    var imageUrl: String,
    @c_2("sub_title")
    var subTitle: String,
    @c_2("title")
    var title: String
)
