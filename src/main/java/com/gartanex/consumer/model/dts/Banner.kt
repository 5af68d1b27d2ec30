package com.gartanex.consumer.model.dts

import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable with a null default, so a payload missing any key still builds a Banner;
 * callers must null-check each value. Wire names that differ from the property use SerializedName;
 * the rest match by property name. The info_channel_name and info_icon_image keys are typed Any?,
 * so whatever JSON shape arrives is kept untyped and must be cast before use.
 */
data class Banner(
    var ad: Int? = null,
    @field:SerializedName("adset_id")
    var adSetId: Int? = null,
    @field:SerializedName("advertising_id")
    var advertisingId: Int? = null,
    @field:SerializedName("banner_widget_type")
    var bannerWidgetType: Int? = null,
    var campaign: String? = null,
    @field:SerializedName("car_required")
    var carRequired: Boolean? = null,
    @field:SerializedName("car_type")
    var carType: Int? = null,
    @field:SerializedName("category_id")
    var categoryId: Int? = null,
    var image: String? = null,
    @field:SerializedName("image_height")
    var imageHeight: Int? = null,
    @field:SerializedName("info_channel_name")
    var infoChannelName: Any? = null,
    @field:SerializedName("info_icon_image")
    var infoIconImage: Any? = null,
    @field:SerializedName("is_custom_banner")
    var isCustomBanner: Boolean? = null,
    var name: String? = null,
    @field:SerializedName("open_in_browser")
    var openInBrowser: Boolean? = null,
    @field:SerializedName("provider_name")
    var providerName: String? = null,
    @field:SerializedName("redirect_url")
    var redirectUrl: String? = null,
    @field:SerializedName("screen_name")
    var screenName: String? = null,
    @field:SerializedName("selected_booking_type")
    var selectedBookingType: String? = null,
    @field:SerializedName("label_id")
    var labelId: Int? = null,
    @field:SerializedName("label_name")
    var labelName: String? = null
)
