package com.gartanex.consumer.model.dts

import com.google.gson.annotations.SerializedName as c_2
import androidx.annotation.Keep as g_2

/**
 * Every field is nullable with no default, so each must be passed explicitly when constructed in
 * code. carType and categoryId are typed Any?, so their runtime type depends on what the parser
 * produces for the payload and must be checked before use.
 */
@g_2
data class ShareTripUpsell(
    @field:c_2("btn_text") val btnText: String?,
    @field:c_2("car_type") val carType: Any?,
    @field:c_2("category_id") val categoryId: Any?,
    @field:c_2("component_position") val componentPosition: Int?,
    @field:c_2("icon_url") val iconUrl: String?,
    @field:c_2("info_channel_name") val infoChannelName: String?,
    @field:c_2("info_icon_image") val infoIconImage: String?,
    @field:c_2("payload") val payload: Payload?,
    @field:c_2("redirect_url") val redirectUrl: String?,
    @field:c_2("redirect_url_title") val redirectUrlTitle: String?,
    @field:c_2("screen") val screen: String?,
    @field:c_2("selected_booking_type") val selectedBookingType: String?,
    @field:c_2("sub_title") val subTitle: String?,
    @field:c_2("title") val title: String?
)
