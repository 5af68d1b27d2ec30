/*
 * Holds nullable, mutable fields that all default to null, so an instance can be built empty and
 * then filled field by field.
 */
package com.gartanex.consumer.model.rest.newbooking

import java.util.ArrayList

/**
 * car_type and category_id are typed Any?, so each takes a value of any type.
 */
data class Detail(
    var btn_text: String? = null,
    var car_type: Any? = null,
    var category_id: Any? = null,
    var icon_url: String? = null,
    var info_channel_name: String? = null,
    var info_icon_image: String? = null,
    var purpose: String? = null,
    var questions: ArrayList<Question>? = null,
    var redirect_url: String? = null,
    var redirect_url_title: String? = null,
    var screen: String? = null,
    var selected_booking_type: String? = null,
    var sub_title: String? = null,
    var title: String?= null,
    var status: String?= null
)
