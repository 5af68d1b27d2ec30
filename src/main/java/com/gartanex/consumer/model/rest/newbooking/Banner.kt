package com.gartanex.consumer.model.rest.newbooking

import com.google.gson.annotations.SerializedName as JsonFieldName

/**
 * Unlike TabBarOrder, no property has a default or nullable type, so every key must be present.
 * advertisingId is Long while the other ids are Int, so it alone holds values beyond the Int
 * range.
 */
data class Banner(

    @JsonFieldName("car_required")
    val carRequired: Boolean,
    @JsonFieldName("car_type")
    val carType: Int,
    @JsonFieldName("category_id")
    val categoryId: Int,
    @JsonFieldName("image")
    val image: String,
    @JsonFieldName("image_height")
    val imageHeight: Int,
    @JsonFieldName("info_channel_name")
    val infoChannelName: String,
    @JsonFieldName("info_icon_image")
    val infoIconImage: String,
    @JsonFieldName("is_custom_banner")
    val isCustomBanner: Boolean,
    @JsonFieldName("name")
    val name: String,
    @JsonFieldName("open_in_browser")
    val openInBrowser: Boolean,
    @JsonFieldName("provider_name")
    val providerName: String,
    @JsonFieldName("redirect_url")
    val redirectUrl: String,
    @JsonFieldName("screen_name")
    var screenName: String,
    @JsonFieldName("selected_booking_type")
    val selectedBookingType: String,
    @JsonFieldName("label_id")
    val labelId: Int,
    @JsonFieldName("label_name")
    val labelName: String,
    @JsonFieldName("ad")
    val ad: Int,
    @JsonFieldName("adset_id")
    val adsetId: Int,
    @JsonFieldName("advertising_id")
    val advertisingId: Long,
    @JsonFieldName("banner_widget_type")
    val bannerWidgetType: Int,
    @JsonFieldName("campaign")
    val campaign: String,
)
