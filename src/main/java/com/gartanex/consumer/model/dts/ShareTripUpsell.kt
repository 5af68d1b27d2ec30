/*
 * Holds an upsell item that Gson fills from JSON, each nullable property read from the snake_case
 * key named in its SerializedName, so a missing key leaves null.
 */
package com.gartanex.consumer.model.dts

import com.google.gson.annotations.SerializedName
import androidx.annotation.Keep

/**
 * Keep guards the class from shrinking; carType and categoryId are Any?, so Gson stores whatever
 * JSON type arrives, such as a Double for a number.
 */
@Keep
data class ShareTripUpsell(
    @field:SerializedName("btn_text") val btnText: String?,
    @field:SerializedName("car_type") val carType: Any?,
    @field:SerializedName("category_id") val categoryId: Any?,
    @field:SerializedName("component_position") val componentPosition: Int?,
    @field:SerializedName("icon_url") val iconUrl: String?,
    @field:SerializedName("info_channel_name") val infoChannelName: String?,
    @field:SerializedName("info_icon_image") val infoIconImage: String?,
    @field:SerializedName("payload") val payload: Payload?,
    @field:SerializedName("redirect_url") val redirectUrl: String?,
    @field:SerializedName("redirect_url_title") val redirectUrlTitle: String?,
    @field:SerializedName("screen") val screen: String?,
    @field:SerializedName("selected_booking_type") val selectedBookingType: String?,
    @field:SerializedName("sub_title") val subTitle: String?,
    @field:SerializedName("title") val title: String?
)
