/*
 * Describes one best-seller card read from JSON, with its texts, colours, image, redirect URL and
 * badge styling, all held as plain strings.
 */
package com.gartanex.consumer.model.home.carServices.misc

import com.google.gson.annotations.SerializedName

/**
 * The category key fills merchantName and badge_text_bg_color fills badgeTextColor, so search by
 * JSON key rather than by property name.
 */
data class DUHomeCarServiceBestSellerPojo(

        @SerializedName("title")
        var title: String,

        @SerializedName("sub_title")
        var subTitle: String,

        @SerializedName("bg_color")
        var bgColor: String,

        @SerializedName("category")
        var merchantName: String,

        @SerializedName("image")
        var serviceImage: String,

        @SerializedName("redirect_url")
        var redirectURL: String,

        @SerializedName("badge_name")
        var badgeName: String,

        @SerializedName("badge_bg_color")
        var badgeBgColor: String,

        @SerializedName("badge_text_bg_color")
        var badgeTextColor: String
)
