/*
 * Describes one banner entry parsed by Gson: its name, image URL and height, redirect URL, screen
 * name, car type, category and optional info channel fields.
 */
package com.gartanex.consumer.model.fuelPrices

import com.google.gson.annotations.SerializedName

/**
 * Only the last two parameters have defaults, so there is no no-argument constructor, and the
 * other eight are declared as non-null types.
 */
data class ImportantInformationData constructor(
    @SerializedName("banner_name")
    var bannerName: String,
    @SerializedName("banner_url")
    var bannerUrl: String,
    @SerializedName("image_height")
    var imageHeight: Int,
    @SerializedName("maps_text")
    var mapsText: String,
    @SerializedName("redirect_url")
    var redirectUrl: String,
    @SerializedName("screen_name")
    var screenName: String,
    @SerializedName("car_type")
    var carType: Int,
    @SerializedName("category_id")
    var categoryId: Int,
    @SerializedName("info_channel_name")
    var infoChannelName: String?=null,
    @SerializedName("info_icon_image")
    var infoIconImage: String?=null
)
