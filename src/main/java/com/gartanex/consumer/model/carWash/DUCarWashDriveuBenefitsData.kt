/*
 * Gson model for one benefit card, shown with a colour, an image, a title and a subtitle.
 */
package com.gartanex.consumer.model.carWash

import com.google.gson.annotations.SerializedName

/**
 * bgColor stays a raw string; nothing here turns it into a colour value.
 */
data class DUCarWashDriveuBenefitsData(
    @SerializedName("bg_color")
    var bgColor: String,
    @SerializedName("image_url")
    var imageUrl: String,
    @SerializedName("sub_title")
    var subTitle: String,
    @SerializedName("title")
    var title: String
)
