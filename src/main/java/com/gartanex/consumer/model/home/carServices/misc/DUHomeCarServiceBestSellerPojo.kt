package com.gartanex.consumer.model.home.carServices.misc

import com.google.gson.annotations.SerializedName as JsonFieldName

/**
 * One best-seller card. Note the key "category" fills merchantName and "badge_text_bg_color" fills
 * badgeTextColor; match annotations, not property names, against the JSON.
 */
data class DUHomeCarServiceBestSellerPojo(

        @JsonFieldName("title")
        var title: String,

        @JsonFieldName("sub_title")
        var subTitle: String,

        @JsonFieldName("bg_color")
        var bgColor: String,

        @JsonFieldName("category")
        var merchantName: String,

        @JsonFieldName("image")
        var serviceImage: String,

        @JsonFieldName("redirect_url")
        var redirectURL: String,

        @JsonFieldName("badge_name")
        var badgeName: String,

        @JsonFieldName("badge_bg_color")
        var badgeBgColor: String,

        @JsonFieldName("badge_text_bg_color")
        var badgeTextColor: String
)
