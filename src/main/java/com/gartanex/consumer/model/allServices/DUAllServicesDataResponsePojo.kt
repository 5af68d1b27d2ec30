package com.gartanex.consumer.model.allServices

import com.google.gson.annotations.SerializedName as JsonFieldName
import com.gartanex.consumer.activity.WebViewActivity.BannerModel
import java.io.Serializable

/**
 * Serializable lets whole items be handed on intact; BannerModel lets them be used wherever a
 * banner is expected. Label fields are val, unlike the rest.
 */
data class DUAllServicesDataResponsePojo(
        @JsonFieldName("car_required")
        var carRequired: Boolean,
        @JsonFieldName("is_category")
        var isCategoryRequired: Boolean = false,
        @JsonFieldName("id")
        var id: Int,
        @JsonFieldName("image_url")
        var imageUrl: String,
        @JsonFieldName("maps_text")
        var mapsText: String,
        @JsonFieldName("name")
        var name: String = "",
        @JsonFieldName("provider_name")
        var providerName: String?,
        @JsonFieldName("redirect_url")
        var redirectUrl: String,
        @JsonFieldName("screen_name")
        var screenName: String,
        @JsonFieldName("image")
        var bannerImage: String,
        @JsonFieldName("slug")
        var slug: String,
        @JsonFieldName("value")
        var value: String = "",
        @JsonFieldName("type")
        var type: String = "",
        @JsonFieldName("description")
        var description: String = "",
        @JsonFieldName("icon_url")
        var iconUrl: String = "",
        @JsonFieldName("car_type")
        var carType: Int = 0,
        @JsonFieldName("category_id")
        var categoryId: Int = 0,@JsonFieldName("label_id")
        val labelId: Int = 0,
        @JsonFieldName("label_name")
        val labelName: String = "",
        @JsonFieldName("info_channel_name")
        var infoChannelName: String? = null,
        @JsonFieldName("info_icon_image")
        var infoIconImage: String? = null) : Serializable, BannerModel {
    // Getters read the backing var on every call, so later changes to infoChannelName show
    // through.
    override fun getInfoChannel(): String? = infoChannelName
    // Stays null when info_icon_image is absent, because that is its default.
    override fun getInfoIcon(): String? = infoIconImage
    // The title is taken from name, which defaults to an empty string rather than null.
    override fun getTitleName(): String = name
}
