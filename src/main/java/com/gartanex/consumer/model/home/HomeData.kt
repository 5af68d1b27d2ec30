package com.gartanex.consumer.model.home

import com.google.gson.annotations.SerializedName as c_2

/**
 * Each property binds to the JSON key in its c_2 annotation. Only cityId is nullable, and only
 * cars is a mutable ArrayList; the other lists are read-only.
 */
data class HomeData(
        @c_2("action_bar_background_slug") var actionBarBackgroundSlug: String,
        @c_2("action_bar_subtitle") var actionBarSubtitle: String,
        @c_2("feeds") var feeds: List<Feed>,
        @c_2("cars") val cars: ArrayList<Car>,
        @c_2("greeting_message") var greetingMessage: String,
        @c_2("status") var status: String,
        @c_2("city_name") var cityName: String,
        @c_2("fix_craft_url") var fixCraftUrl: String,
        @c_2("city_id") var cityId: String?,
        @c_2("service_feedback") var serviceFeedback: HomeServiceFeedbackData
)
