/*
 * Gson maps a channel-info JSON object into this model, and it exposes the channel name, icon and
 * title through the BannerModel accessors.
 */
package com.gartanex.consumer.home.model.entity

import com.google.gson.annotations.SerializedName
import com.gartanex.consumer.activity.WebViewActivity.BannerModel
import java.io.Serializable

data class ChannelInfoDetailsModel(
    var url: String? = null,
    var title: String? = null,
    @SerializedName("info_channel_name") var infoChannelName: String? = null,
    @SerializedName("info_icon_image") var infoIconImage: String? = null
) : Serializable, BannerModel {

    override fun getInfoChannel(): String? = infoChannelName

    override fun getInfoIcon(): String? = infoIconImage

    /**
     * getTitleName returns title; url is not exposed through BannerModel.
     */
    override fun getTitleName(): String? = title
}
