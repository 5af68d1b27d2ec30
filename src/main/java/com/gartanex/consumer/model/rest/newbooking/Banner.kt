/*
 * Holds one banner as mapped by Gson from snake_case JSON keys: image and size, where it redirects
 * or opens, which booking type, car type and category it targets, and its advertising and campaign
 * identifiers.
 */
package com.gartanex.consumer.model.rest.newbooking

import com.google.gson.annotations.SerializedName

/**
 * No property has a default, so Kotlin makes no no-argument constructor and Gson builds the object
 * without running the constructor; a key missing from the JSON then leaves that field null despite
 * its non-null type. Only screenName is mutable.
 */
data class Banner(

    @SerializedName("car_required")
    val carRequired: Boolean,
    @SerializedName("car_type")
    val carType: Int,
    @SerializedName("category_id")
    val categoryId: Int,
    @SerializedName("image")
    val image: String,
    @SerializedName("image_height")
    val imageHeight: Int,
    @SerializedName("info_channel_name")
    val infoChannelName: String,
    @SerializedName("info_icon_image")
    val infoIconImage: String,
    @SerializedName("is_custom_banner")
    val isCustomBanner: Boolean,
    @SerializedName("name")
    val name: String,
    @SerializedName("open_in_browser")
    val openInBrowser: Boolean,
    @SerializedName("provider_name")
    val providerName: String,
    @SerializedName("redirect_url")
    val redirectUrl: String,
    @SerializedName("screen_name")
    var screenName: String,
    @SerializedName("selected_booking_type")
    val selectedBookingType: String,
    @SerializedName("label_id")
    val labelId: Int,
    @SerializedName("label_name")
    val labelName: String,
    @SerializedName("ad")
    val ad: Int,
    @SerializedName("adset_id")
    val adsetId: Int,
    @SerializedName("advertising_id")
    val advertisingId: Long,
    @SerializedName("banner_widget_type")
    val bannerWidgetType: Int,
    @SerializedName("campaign")
    val campaign: String,
)
