/*
 * Models one JSON object as a Gson data class: each @SerializedName annotation binds a snake_case
 * key in the payload to a camelCase property, so Gson fills the fields by key name, not by their
 * order.
 */
package com.gartanex.consumer.model.rest.newbooking

import com.google.gson.annotations.SerializedName

data class Video(
	@SerializedName("button_text")
	val buttonText:String,
	@SerializedName("heading")
	val heading:String,
	@SerializedName("icon_url")
	val iconUrl:String,
	@SerializedName("sub_heading")
	val subHeading:String,
	@SerializedName("sub_title")
	val subTitle:String,
	@SerializedName("thumbnail_image")
	val thumbnailImage:String,
	@SerializedName("title")
	val title:String,
	@SerializedName("uid")
	val uid:Int,
	@SerializedName("video_url")
	val videoUrl:String,
	@SerializedName("car_required")
	val carRequired:Boolean,
	@SerializedName("car_type")
	val carType:Int,
	@SerializedName("category_id")
	val categoryId:Int,
	@SerializedName("image")
	val image:String,
	@SerializedName("image_height")
	val imageHeight:Int,
	@SerializedName("info_channel_name")
	val infoChannelName:String,
	@SerializedName("info_icon_image")
	val infoIconImage:String,
	@SerializedName("is_custom_banner")
	val isCustomBanner:Boolean,
	@SerializedName("name")
	val name:String,
	@SerializedName("open_in_browser")
	val openInBrowser:Boolean,
	@SerializedName("provider_name")
val	providerName:String,
	@SerializedName("redirect_url")
	val redirectUrl:String,
	@SerializedName("screen_name")
var	screenName:String,
	@SerializedName("selected_booking_type")
	val	selectedBookingType:String,
	@SerializedName("label_id")
	val	labelId:Int,
	@SerializedName("label_name")
	val	labelName:String,
	@SerializedName("campaign")
	val	campaign:String,
	@SerializedName("ad")
	val	ad:Int,
	@SerializedName("adset_id")
	val	adsetId:Int,
	@SerializedName("advertising_id")
	val	advertisingId:Long,
	@SerializedName("banner_widget_type")
	val bannerWidgetType: Int,
	var isPlaying: Boolean = false
)
