/*
 * Holds one redeemable reward listing parsed from JSON by Gson, whose SerializedName annotations
 * bind each snake_case key to a property; every property is a var, so the object can be changed
 * after parsing.
 */
package com.gartanex.consumer.model.coins.misc

import com.google.gson.annotations.SerializedName

/**
 * Some keys map to differently named properties, such as valid_from to weeklyBadgeText and id to
 * listingId; only brandTextColor, titleColor and coinsReqColor are typed nullable, and
 * unitsAvailable is a String while coinsRequired is an Int.
 */
data class DUCoinsRedeemCoinsDataPojo(
    @SerializedName("title") var title: String,
    @SerializedName("image") var image: String,
    @SerializedName("sub_title") var subTitle: String,
    @SerializedName("bg_color") var bgColor: String,
    @SerializedName("badge_name") var badgeName: String,
    @SerializedName("brand") var brandName: String,
    @SerializedName("coins_required") var coinsRequired: Int,
    @SerializedName("promotional_text") var promotionalText: String,
    @SerializedName("badge_bg_color") var badgeBgColor: String,
    @SerializedName("badge_text_bg_color") var badgeTextColor: String,
    @SerializedName("is_redeemable") var isRedeemable: Boolean,
    @SerializedName("redeemed_date_text") var redeemedDateText: String,
    @SerializedName("valid_from") var weeklyBadgeText: String,
    @SerializedName("id") var listingId: Int,
    @SerializedName("brand_text_color") var brandTextColor: String?,
    @SerializedName("title_color") var titleColor: String?,
    @SerializedName("coins_required_color") var coinsReqColor: String?,
    @SerializedName("units_available") var unitsAvailable: String
)
