package com.gartanex.consumer.home.model.entity

import com.google.gson.annotations.SerializedName as c_2
import androidx.annotation.Keep
import com.gartanex.consumer.activity.WebViewActivity.BannerModel
import java.io.Serializable

/**
 * Keep stops shrinking from renaming these fields, since each is read from the JSON key in its
 * annotation.
 */
@Keep
data class CustomBannersData(
    @c_2("bg_color")
    val bgColor: String,
    @c_2("border_color")
    val borderColor: String,
    @c_2("image")
    val image: String,
    @c_2("redirect_url")
    val redirectUrl: String,
    @c_2("redirect_url_title")
    val redirectUrlTitle: String,
    @c_2("screen_name")
    val screenName: String,
    @c_2("label_id")
    val labelId: Int,
    @c_2("label_name")
    val labelName: String,
    @c_2("sub_title")
    val subTitle: String,
    @c_2("sub_title_color")
    val subTitleColor: String,
    @c_2("title")
    val title: String,
    @c_2("task_id")
    val taskId: String,
    @c_2("latitude")
    val latitude: Double,
    @c_2("longitude")
    val longitude: Double,
    @c_2("title_color")
    val titleColor: String,
    @c_2("car_type")
    val carType: Int,
    @c_2("category_id")
    val categoryId: Int,
    @c_2("name")
    val name: String? = null,
    @c_2("info_channel_name")
    val infoChannelName: String? = null,
    @c_2("info_icon_image")
    val infoIconImage: String? = null,
    @c_2("provider_name")
    var providerName: String? = null

) : Serializable, BannerModel {

    /**
     * Only these trailing fields are nullable with defaults; every earlier one is declared
     * non-null with no default.
     */
    override fun getInfoChannel(): String? = infoChannelName

    override fun getInfoIcon(): String? = infoIconImage

    /**
     * The banner title comes from name, not title, so it is null when the name key is absent even
     * if title is set.
     */
    override fun getTitleName(): String? = name
}
