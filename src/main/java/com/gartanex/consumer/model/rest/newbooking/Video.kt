package com.gartanex.consumer.model.rest.newbooking

import com.google.gson.annotations.SerializedName as c_2

/**
 * Each field is filled from the JSON key named in its annotation, except isPlaying, which has no
 * key and starts false. screenName and isPlaying are the only mutable fields. Both take part in
 * the generated equals and hashCode, so changing either after the object goes into a set or map
 * breaks lookups.
 */
data class Video(
	@c_2("button_text")
	val buttonText:String,
	@c_2("heading")
	val heading:String,
	@c_2("icon_url")
	val iconUrl:String,
	@c_2("sub_heading")
	val subHeading:String,
	@c_2("sub_title")
	val subTitle:String,
	@c_2("thumbnail_image")
	val thumbnailImage:String,
	@c_2("title")
	val title:String,
	@c_2("uid")
	val uid:Int,
	@c_2("video_url")
	val videoUrl:String,
	@c_2("car_required")
	val carRequired:Boolean,
	@c_2("car_type")
	val carType:Int,
	@c_2("category_id")
	val categoryId:Int,
	@c_2("image")
	val image:String,
	@c_2("image_height")
	val imageHeight:Int,
	@c_2("info_channel_name")
	val infoChannelName:String,
	@c_2("info_icon_image")
	val infoIconImage:String,
	@c_2("is_custom_banner")
	val isCustomBanner:Boolean,
	@c_2("name")
	val name:String,
	@c_2("open_in_browser")
	val openInBrowser:Boolean,
	@c_2("provider_name")
val	providerName:String,
	@c_2("redirect_url")
	val redirectUrl:String,
	@c_2("screen_name")
var	screenName:String,
	@c_2("selected_booking_type")
	val	selectedBookingType:String,
	@c_2("label_id")
	val	labelId:Int,
	@c_2("label_name")
	val	labelName:String,
	@c_2("campaign")
	val	campaign:String,
	@c_2("ad")
	val	ad:Int,
	@c_2("adset_id")
	val	adsetId:Int,
	@c_2("advertising_id")
	val	advertisingId:Long,
	@c_2("banner_widget_type")
	val bannerWidgetType: Int,
	var isPlaying: Boolean = false
)
