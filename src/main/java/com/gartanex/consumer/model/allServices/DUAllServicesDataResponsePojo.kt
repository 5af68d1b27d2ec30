/*
 * Holds one banner or service item from the feed, with each property filled from the JSON key in
 * its SerializedName annotation. Implementing Serializable lets an item be written with Java
 * serialization. Through BannerModel it exposes its info channel, info icon and title by handing
 * back its own fields.
 */
package com.gartanex.consumer.model.allServices

import com.google.gson.annotations.SerializedName
import com.gartanex.consumer.activity.WebViewActivity.BannerModel
import java.io.Serializable

/**
 * Only labelId and labelName are val, so they cannot be reassigned after construction; the other
 * properties can.
 */
data class DUAllServicesDataResponsePojo(
        @SerializedName("car_required")
        var carRequired: Boolean,
        @SerializedName("is_category")
        var isCategoryRequired: Boolean = false,
        @SerializedName("id")
        var id: Int,
        @SerializedName("image_url")
        var imageUrl: String,
        @SerializedName("maps_text")
        var mapsText: String,
        @SerializedName("name")
        var name: String = "",
        @SerializedName("provider_name")
        var providerName: String?,
        @SerializedName("redirect_url")
        var redirectUrl: String,
        @SerializedName("screen_name")
        var screenName: String,
        @SerializedName("image")
        var bannerImage: String,
        @SerializedName("slug")
        var slug: String,
        @SerializedName("value")
        var value: String = "",
        @SerializedName("type")
        var type: String = "",
        @SerializedName("description")
        var description: String = "",
        @SerializedName("icon_url")
        var iconUrl: String = "",
        @SerializedName("car_type")
        var carType: Int = 0,
        @SerializedName("category_id")
        var categoryId: Int = 0,@SerializedName("label_id")
        val labelId: Int = 0,
        @SerializedName("label_name")
        val labelName: String = "",
        @SerializedName("info_channel_name")
        var infoChannelName: String? = null,
        @SerializedName("info_icon_image")
        var infoIconImage: String? = null) : Serializable, BannerModel {
    // Returns null when no info channel name was set, since the field defaults to null.
    override fun getInfoChannel(): String? = infoChannelName
    override fun getInfoIcon(): String? = infoIconImage
    // BannerModel's title comes from name, which is empty when a Kotlin caller leaves it out.
    override fun getTitleName(): String = name
}
