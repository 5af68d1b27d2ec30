package com.gartanex.consumer.model.dts

import com.google.gson.annotations.SerializedName as JsonFieldName

/**
 * Every field is nullable and defaults to null, so a payload missing any key still maps to a valid
 * instance; callers must null-check each value. Fields without JsonFieldName use the property name
 * itself as the key, while the rest map snake_case keys onto camelCase names. The annotation
 * targets the backing field, so a mapper that reads fields rather than constructor parameters or
 * getters sees the key names.
 */
data class Video(
    var ad: Int? = null,
    @field:JsonFieldName("adset_id")
    var adSetId: Int? = null,
    @field:JsonFieldName("advertising_id")
    var advertisingId: Int? = null,
    @field:JsonFieldName("banner_widget_type")
    var bannerWidgetType: Int? = null,
    @field:JsonFieldName("button_text")
    var buttonText: String? = null,
    var campaign: String? = null,
    @field:JsonFieldName("car_required")
    var carRequired: Boolean? = null,
    @field:JsonFieldName("car_type")
    var carType: Int? = null,
    @field:JsonFieldName("category_id")
    var categoryId: Int? = null,
    var heading: String? = null,
    @field:JsonFieldName("icon_url")
    var iconUrl: String? = null,
    @field:JsonFieldName("info_channel_name")
    var infoChannelName: String? = null,
    @field:JsonFieldName("info_icon_image")
    var infoIconImage: String? = null,
    var name: String? = null,
    @field:JsonFieldName("open_in_browser")
    var openInBrowser: Boolean? = null,
    @field:JsonFieldName("redirect_url")
    var redirectUrl: String? = null,
    @field:JsonFieldName("screen_name")
    var screenName: String? = null,
    @field:JsonFieldName("selected_booking_type")
    var selectedBookingType: String? = null,
    @field:JsonFieldName("sub_heading")
    var subHeading: String? = null,
    @field:JsonFieldName("sub_title")
    var subTitle: String? = null,
    @field:JsonFieldName("thumbnail_image")
    var thumbnailImage: String? = null,
    var title: String? = null,
    @field:JsonFieldName("video_url")
    var videoUrl: String? = null,
    @field:JsonFieldName("label_id")
    var labelId: Int? = null,
    @field:JsonFieldName("label_name")
    var labelName: String? = null,
    @field:JsonFieldName("provider_name")
    var providerName: String? = null
)
