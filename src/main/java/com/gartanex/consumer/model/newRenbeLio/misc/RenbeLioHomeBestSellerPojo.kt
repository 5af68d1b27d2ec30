package com.gartanex.consumer.model.newRenbeLio.misc

import com.google.gson.annotations.SerializedName as c_2

/**
 * Each property's tag string can differ from its name: serviceImage is tagged "image" and
 * badgeTextColor is tagged "badge_text_bg_color". Renaming a property leaves its tag unchanged.
 */
data class RenbeLioHomeBestSellerPojo(
        @c_2("title")
        var title:String,
        @c_2("sub_title")
        var subTitle:String,
        @c_2("bg_color")
        var bgColor:String,
        @c_2("image_slug")
        var imageSlug:String,
        @c_2("id")
        var id:String,

        @c_2("badge_name")
        var badgeName:String,
        @c_2("merchant_name")
        var merchantName:String,
        @c_2("image")
        var serviceImage:String,
        @c_2("discount_txt")
        var discountTxt:String,

        @c_2("badge_bg_color")
        var badgeBgColor:String,

        @c_2("badge_text_bg_color")
        var badgeTextColor:String,
            )
