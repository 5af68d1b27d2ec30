package com.gartanex.consumer.home.model

import com.google.gson.annotations.SerializedName as c_2
import androidx.annotation.Keep
import com.gartanex.consumer.activity.WebViewActivity
import java.io.Serializable

/**
 * Serializable so the item can travel in an Intent or Bundle; every property type must stay
 * serializable too.
 */
@Keep
data class AccountItemData(
    @c_2("image_url")
    val imageUrl: String,
    @c_2("name")
    val name: String,
    @c_2("redirect_url")
    val redirectUrl: String,
    @c_2("screen_name")
    val screenName: String,
    @c_2("sub_text")
    val subText: String,
    @c_2("car_type")
    val carType: Int,
    @c_2("category_id")
    val categoryId: Int,
    @c_2("info_channel_name")
    val infoChannelName: String? = null,
    @c_2("info_icon_image")
    val infoIconImage: String? = null
) : Serializable, WebViewActivity.BannerModel
{
    // BannerModel reads the display title from name, so renaming name changes what the banner
    // shows.
    override fun getTitleName(): String = name

    // Null when the payload has no info_channel_name, since only the info fields are optional.
    override fun getInfoChannel(): String? = infoChannelName

    override fun getInfoIcon(): String? = infoIconImage

}
