/*
 * Describes one account menu entry read by Gson and exposes it to WebViewActivity through
 * BannerModel, whose getters return name, infoChannelName and infoIconImage. Being Serializable,
 * it can be stored as a Serializable extra.
 */
package com.gartanex.consumer.home.model

import com.google.gson.annotations.SerializedName
import androidx.annotation.Keep
import com.gartanex.consumer.activity.WebViewActivity
import java.io.Serializable

/**
 * Only the two info fields have defaults, so there is no no-argument constructor and Gson may
 * leave missing non-null fields null.
 */
@Keep
data class AccountItemData(
    @SerializedName("image_url")
    val imageUrl: String,
    @SerializedName("name")
    val name: String,
    @SerializedName("redirect_url")
    val redirectUrl: String,
    @SerializedName("screen_name")
    val screenName: String,
    @SerializedName("sub_text")
    val subText: String,
    @SerializedName("car_type")
    val carType: Int,
    @SerializedName("category_id")
    val categoryId: Int,
    @SerializedName("info_channel_name")
    val infoChannelName: String? = null,
    @SerializedName("info_icon_image")
    val infoIconImage: String? = null
) : Serializable, WebViewActivity.BannerModel
{
    override fun getTitleName(): String = name

    // Null when info_channel_name is absent.
    override fun getInfoChannel(): String? = infoChannelName

    override fun getInfoIcon(): String? = infoIconImage

}
