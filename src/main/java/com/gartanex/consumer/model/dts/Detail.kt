package com.gartanex.consumer.model.dts

import com.google.gson.annotations.SerializedName as JsonFieldName
import com.gartanex.consumer.model.rest.newbooking.Question
import java.util.ArrayList

data class Detail(
    @JsonFieldName("btn_text")
    var btnText: String? = null,
    @JsonFieldName("badge_text")
    var badgeText: String? = null,
    @JsonFieldName("badge_color")
    var badgeColor: String? = null,
    @JsonFieldName("car_type")
    var carType: Any? = null,
    @JsonFieldName("category_id")
    var categoryId: Any? = null,
    @JsonFieldName("component_position")
    var componentPosition: Int? = null,
    @JsonFieldName("icon_url")
    var iconUrl: String? = null,
    @JsonFieldName("info_channel_name")
    var infoChannelName: String? = null,
    @JsonFieldName("info_icon_image")
    var infoIconImage: String? = null,
    @JsonFieldName("redirect_url")
    var redirectUrl: String? = null,
    @JsonFieldName("redirect_url_title")
    var redirectUrlTitle: String? = null,
    var screen: String? = null,
    @JsonFieldName("selected_booking_type")
    var selectedBookingType: String? = null,
    @JsonFieldName("sub_title")
    var subTitle: String? = null,
    var title: String? = null,
    var purpose: String? = null,
    var questions: ArrayList<Question>? = null,
    @JsonFieldName("pf_type")
    var pfType: Int? = null,
    @JsonFieldName("payload")
    var payload: Payload? = null
)
