package com.gartanex.consumer.model.dts

import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable and defaults to null, so a payload missing any key still maps to a valid
 * instance; callers must null-check each value. Fields without SerializedName use the property name
 * itself as the key, while the rest map snake_case keys onto camelCase names. The annotation
 * targets the backing field, so a mapper that reads fields rather than constructor parameters or
 * getters sees the key names.
 */
data class Video(
    var ad: Int? = null,
    @field:SerializedName("adset_id")
    var adSetId: Int? = null,
    @field:SerializedName("advertising_id")
    var advertisingId: Int? = null,
    @field:SerializedName("banner_widget_type")
    var bannerWidgetType: Int? = null,
    @field:SerializedName("button_text")
    var buttonText: String? = null,
    var campaign: String? = null,
    @field:SerializedName("car_required")
    var carRequired: Boolean? = null,
    @field:SerializedName("car_type")
    var carType: Int? = null,
    @field:SerializedName("category_id")
    var categoryId: Int? = null,
    var heading: String? = null,
    @field:SerializedName("icon_url")
    var iconUrl: String? = null,
    @field:SerializedName("info_channel_name")
    var infoChannelName: String? = null,
    @field:SerializedName("info_icon_image")
    var infoIconImage: String? = null,
    var name: String? = null,
    @field:SerializedName("open_in_browser")
    var openInBrowser: Boolean? = null,
    @field:SerializedName("redirect_url")
    var redirectUrl: String? = null,
    @field:SerializedName("screen_name")
    var screenName: String? = null,
    @field:SerializedName("selected_booking_type")
    var selectedBookingType: String? = null,
    @field:SerializedName("sub_heading")
    var subHeading: String? = null,
    @field:SerializedName("sub_title")
    var subTitle: String? = null,
    @field:SerializedName("thumbnail_image")
    var thumbnailImage: String? = null,
    var title: String? = null,
    @field:SerializedName("video_url")
    var videoUrl: String? = null,
    @field:SerializedName("label_id")
    var labelId: Int? = null,
    @field:SerializedName("label_name")
    var labelName: String? = null,
    @field:SerializedName("provider_name")
    var providerName: String? = null
)
