package com.gartanex.consumer.model.coins.misc

import com.google.gson.annotations.SerializedName as c_2

/**
 * Property names differ from some of the annotated keys: weeklyBadgeText is paired with
 * "valid_from", listingId with "id", and badgeTextColor with "badge_text_bg_color". Only
 * brandTextColor, titleColor and coinsReqColor are nullable. coinsRequired is an Int, while
 * unitsAvailable is a String.
 */
data class DUCoinsRedeemCoinsDataPojo(
    @c_2("title") var title: String,
    @c_2("image") var image: String,
    @c_2("sub_title") var subTitle: String,
    @c_2("bg_color") var bgColor: String,
    @c_2("badge_name") var badgeName: String,
    @c_2("brand") var brandName: String,
    @c_2("coins_required") var coinsRequired: Int,
    @c_2("promotional_text") var promotionalText: String,
    @c_2("badge_bg_color") var badgeBgColor: String,
    @c_2("badge_text_bg_color") var badgeTextColor: String,
    @c_2("is_redeemable") var isRedeemable: Boolean,
    @c_2("redeemed_date_text") var redeemedDateText: String,
    @c_2("valid_from") var weeklyBadgeText: String,
    @c_2("id") var listingId: Int,
    @c_2("brand_text_color") var brandTextColor: String?,
    @c_2("title_color") var titleColor: String?,
    @c_2("coins_required_color") var coinsReqColor: String?,
    @c_2("units_available") var unitsAvailable: String
)
