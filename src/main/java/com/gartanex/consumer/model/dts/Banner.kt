package com.gartanex.consumer.model.dts

import com.google.gson.annotations.SerializedName as JsonFieldName

/**
 * Every field is nullable with a null default, so a payload missing any key still builds a Banner;
 * callers must null-check each value. Wire names that differ from the property use JsonFieldName;
 * the rest match by property name. The info_channel_name and info_icon_image keys are typed Any?,
 * so whatever JSON shape arrives is kept untyped and must be cast before use.
 */
data class Banner(
    var ad: Int? = null,
    @field:JsonFieldName("adset_id")
    var adSetId: Int? = null,
    @field:JsonFieldName("advertising_id")
    var advertisingId: Int? = null,
    @field:JsonFieldName("banner_widget_type")
    var bannerWidgetType: Int? = null,
    var campaign: String? = null,
    @field:JsonFieldName("car_required")
    var carRequired: Boolean? = null,
    @field:JsonFieldName("car_type")
    var carType: Int? = null,
    @field:JsonFieldName("category_id")
    var categoryId: Int? = null,
    var image: String? = null,
    @field:JsonFieldName("image_height")
    var imageHeight: Int? = null,
    @field:JsonFieldName("info_channel_name")
    var infoChannelName: Any? = null,
    @field:JsonFieldName("info_icon_image")
    var infoIconImage: Any? = null,
    @field:JsonFieldName("is_custom_banner")
    var isCustomBanner: Boolean? = null,
    var name: String? = null,
    @field:JsonFieldName("open_in_browser")
    var openInBrowser: Boolean? = null,
    @field:JsonFieldName("provider_name")
    var providerName: String? = null,
    @field:JsonFieldName("redirect_url")
    var redirectUrl: String? = null,
    @field:JsonFieldName("screen_name")
    var screenName: String? = null,
    @field:JsonFieldName("selected_booking_type")
    var selectedBookingType: String? = null,
    @field:JsonFieldName("label_id")
    var labelId: Int? = null,
    @field:JsonFieldName("label_name")
    var labelName: String? = null
)
