package com.gartanex.consumer.home.model.entity

import com.google.gson.annotations.SerializedName as c_2
import androidx.annotation.Keep
import com.gartanex.consumer.activity.WebViewActivity
import java.io.Serializable

/**
 * Keep stops shrinking from renaming or removing these fields, since the JSON mapping finds them
 * by reflection.
 */
@Keep
data class Banner (

	@c_2("car_required") val carRequired : Boolean,
	@c_2("image") val image : String,
	@c_2("image_height") val imageHeight : Int,
	@c_2("is_custom_banner") val isCustomBanner : Boolean,
	@c_2("name") val name : String,
	@c_2("provider_name") val providerName : String,
	@c_2("redirect_url") val redirectUrl : String,
	@c_2("screen_name") val screenName : String,
	@c_2("car_type") val carType : Int,
	@c_2("category_id") val categoryId : Int,
	@c_2("label_id") val labelId : Int,
	@c_2("label_name") val labelName : String,
	@c_2("ad") val ad : Int,
	@c_2("adset_id") val adsetId : Int,
	@c_2("advertising_id") val advertisingId : Long,
	@c_2("booking_id") var bookingId : String? = null,
	@c_2("banner_widget_type") val bannerWidgetType : Int,
	@c_2("campaign") val campaign : String,
	@c_2("info_channel_name") val infoChannelName : String? = null,
	@c_2("info_icon_image") val infoIconImage : String? = null
) : Serializable, WebViewActivity.BannerModel {
	/**
	 * These overrides feed WebViewActivity.BannerModel. The info channel and icon stay null when
	 * the payload omits them.
	 */
	override fun getTitleName() = name
	override fun getInfoChannel() = infoChannelName
	override fun getInfoIcon() = infoIconImage
}
