/*
 * Holds one display component's settings as parsed from JSON by Gson: button and badge texts,
 * badge colour, icon and redirect links, booking type, questions and a nested Payload. Every
 * property is a nullable var that defaults to null, so any key missing from the JSON stays null.
 */
package com.gartanex.consumer.model.dts

import com.google.gson.annotations.SerializedName
import com.gartanex.consumer.model.rest.newbooking.Question
import java.util.ArrayList

/**
 * Snake_case JSON keys map through SerializedName, while screen, title, purpose and questions use
 * their property names as keys. carType and categoryId are typed Any?, so Gson fills them with
 * generic values; for example, a JSON number arrives as a Double and an object arrives as a map.
 */
data class Detail(
    @SerializedName("btn_text")
    var btnText: String? = null,
    @SerializedName("badge_text")
    var badgeText: String? = null,
    @SerializedName("badge_color")
    var badgeColor: String? = null,
    @SerializedName("car_type")
    var carType: Any? = null,
    @SerializedName("category_id")
    var categoryId: Any? = null,
    @SerializedName("component_position")
    var componentPosition: Int? = null,
    @SerializedName("icon_url")
    var iconUrl: String? = null,
    @SerializedName("info_channel_name")
    var infoChannelName: String? = null,
    @SerializedName("info_icon_image")
    var infoIconImage: String? = null,
    @SerializedName("redirect_url")
    var redirectUrl: String? = null,
    @SerializedName("redirect_url_title")
    var redirectUrlTitle: String? = null,
    var screen: String? = null,
    @SerializedName("selected_booking_type")
    var selectedBookingType: String? = null,
    @SerializedName("sub_title")
    var subTitle: String? = null,
    var title: String? = null,
    var purpose: String? = null,
    var questions: ArrayList<Question>? = null,
    @SerializedName("pf_type")
    var pfType: Int? = null,
    @SerializedName("payload")
    var payload: Payload? = null
)
