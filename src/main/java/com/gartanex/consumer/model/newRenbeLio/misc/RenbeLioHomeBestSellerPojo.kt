/*
 * Holds one best-seller card parsed from the home feed's best_sellers list; Gson fills each String
 * property from the JSON key named in its annotation.
 */
package com.gartanex.consumer.model.newRenbeLio.misc

import com.google.gson.annotations.SerializedName

/**
 * Property names may differ from the keys, as image feeds serviceImage and badge_text_bg_color
 * feeds badgeTextColor, so renaming a property keeps parsing working while editing an annotation
 * string changes which key is read.
 */
data class RenbeLioHomeBestSellerPojo(
        @SerializedName("title")
        var title:String,
        @SerializedName("sub_title")
        var subTitle:String,
        @SerializedName("bg_color")
        var bgColor:String,
        @SerializedName("image_slug")
        var imageSlug:String,
        @SerializedName("id")
        var id:String,

        @SerializedName("badge_name")
        var badgeName:String,
        @SerializedName("merchant_name")
        var merchantName:String,
        @SerializedName("image")
        var serviceImage:String,
        @SerializedName("discount_txt")
        var discountTxt:String,

        @SerializedName("badge_bg_color")
        var badgeBgColor:String,

        @SerializedName("badge_text_bg_color")
        var badgeTextColor:String,
            )
