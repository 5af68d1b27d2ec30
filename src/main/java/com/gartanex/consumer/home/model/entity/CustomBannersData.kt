/*
 * Gson decodes one custom banner from snake_case JSON keys into this model, covering its styling,
 * redirect target, labels and location. It also implements BannerModel, so banner consumers can
 * read the channel name, icon and a title name without knowing this type.
 */
package com.gartanex.consumer.home.model.entity

import com.google.gson.annotations.SerializedName
import androidx.annotation.Keep
import com.gartanex.consumer.activity.WebViewActivity.BannerModel
import java.io.Serializable

/**
 * Keep stops code shrinking from removing or renaming this class, whose fields Gson fills by
 * reflection.
 */
@Keep
data class CustomBannersData(
    @SerializedName("bg_color")
    val bgColor: String,
    @SerializedName("border_color")
    val borderColor: String,
    @SerializedName("image")
    val image: String,
    @SerializedName("redirect_url")
    val redirectUrl: String,
    @SerializedName("redirect_url_title")
    val redirectUrlTitle: String,
    @SerializedName("screen_name")
    val screenName: String,
    @SerializedName("label_id")
    val labelId: Int,
    @SerializedName("label_name")
    val labelName: String,
    @SerializedName("sub_title")
    val subTitle: String,
    @SerializedName("sub_title_color")
    val subTitleColor: String,
    @SerializedName("title")
    val title: String,
    @SerializedName("task_id")
    val taskId: String,
    @SerializedName("latitude")
    val latitude: Double,
    @SerializedName("longitude")
    val longitude: Double,
    @SerializedName("title_color")
    val titleColor: String,
    @SerializedName("car_type")
    val carType: Int,
    @SerializedName("category_id")
    val categoryId: Int,
    @SerializedName("name")
    val name: String? = null,
    @SerializedName("info_channel_name")
    val infoChannelName: String? = null,
    @SerializedName("info_icon_image")
    val infoIconImage: String? = null,
    @SerializedName("provider_name")
    var providerName: String? = null

) : Serializable, BannerModel {

    override fun getInfoChannel(): String? = infoChannelName

    override fun getInfoIcon(): String? = infoIconImage

    /**
     * The title name comes from the nullable name field, not from title, so it can be null even
     * when title is set.
     */
    override fun getTitleName(): String? = name
}
