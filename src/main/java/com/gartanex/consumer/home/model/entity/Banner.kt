/*
 * Banner holds one banner record parsed from JSON, with each property filled from the key named in
 * its SerializedName annotation. Only bookingId can be reassigned after construction. It and the
 * two info fields are nullable and default to null when a caller omits them. Implementing
 * WebViewActivity.BannerModel lets that screen read the banner's title and info fields without
 * depending on the rest of this class.
 */
package com.gartanex.consumer.home.model.entity

import com.google.gson.annotations.SerializedName
import androidx.annotation.Keep
import com.gartanex.consumer.activity.WebViewActivity
import java.io.Serializable

/**
 * Keep stops the class and its members from being removed or renamed when the app is shrunk, so
 * reflection-based code can still find them.
 */
@Keep
data class Banner (

	@SerializedName("car_required") val carRequired : Boolean,
	@SerializedName("image") val image : String,
	@SerializedName("image_height") val imageHeight : Int,
	@SerializedName("is_custom_banner") val isCustomBanner : Boolean,
	@SerializedName("name") val name : String,
	@SerializedName("provider_name") val providerName : String,
	@SerializedName("redirect_url") val redirectUrl : String,
	@SerializedName("screen_name") val screenName : String,
	@SerializedName("car_type") val carType : Int,
	@SerializedName("category_id") val categoryId : Int,
	@SerializedName("label_id") val labelId : Int,
	@SerializedName("label_name") val labelName : String,
	@SerializedName("ad") val ad : Int,
	@SerializedName("adset_id") val adsetId : Int,
	@SerializedName("advertising_id") val advertisingId : Long,
	@SerializedName("booking_id") var bookingId : String? = null,
	@SerializedName("banner_widget_type") val bannerWidgetType : Int,
	@SerializedName("campaign") val campaign : String,
	@SerializedName("info_channel_name") val infoChannelName : String? = null,
	@SerializedName("info_icon_image") val infoIconImage : String? = null
) : Serializable, WebViewActivity.BannerModel {
	/**
	 * The model's title comes from the banner's name field.
	 */
	override fun getTitleName() = name
	/**
	 * May return null, because infoChannelName is nullable.
	 */
	override fun getInfoChannel() = infoChannelName
	/**
	 * May return null, because infoIconImage is nullable.
	 */
	override fun getInfoIcon() = infoIconImage
}
