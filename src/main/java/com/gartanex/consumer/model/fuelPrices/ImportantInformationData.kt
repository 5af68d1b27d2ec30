package com.gartanex.consumer.model.fuelPrices

import com.google.gson.annotations.SerializedName as c_2

/**
 * Only the last two fields may be null and they default to null. Every other field must be
 * supplied on construction, and the Int fields have no default.
 */
data class ImportantInformationData constructor(
    @c_2("banner_name")
    var bannerName: String,
    @c_2("banner_url")
    var bannerUrl: String,
    @c_2("image_height")
    var imageHeight: Int,
    @c_2("maps_text")
    var mapsText: String,
    @c_2("redirect_url")
    var redirectUrl: String,
    @c_2("screen_name")
    var screenName: String,
    @c_2("car_type")
    var carType: Int,
    @c_2("category_id")
    var categoryId: Int,
    @c_2("info_channel_name")
    var infoChannelName: String?=null,
    @c_2("info_icon_image")
    var infoIconImage: String?=null
)
