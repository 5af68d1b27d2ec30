/*
 * Promotion banner config read through Gson and exposed as a BannerModel; url and title are
 * required constructor values, while the info channel and icon are optional snake_case fields.
 */
package com.gartanex.consumer.model.rest.config

import com.google.gson.annotations.SerializedName
import com.gartanex.consumer.activity.WebViewActivity.BannerModel
import java.io.Serializable

data class PromotionsConfig(
    val url: String,
    val title: String,
    @SerializedName("info_channel_name") var infoChannelName: String? = null,
    @SerializedName("info_icon_image") var infoIconImage:String? = null
) : Serializable, BannerModel {

    override fun getTitleName() = title

    override fun getInfoIcon() = infoIconImage

    override fun getInfoChannel() = infoChannelName

}
