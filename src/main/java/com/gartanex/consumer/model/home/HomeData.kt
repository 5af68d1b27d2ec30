package com.gartanex.consumer.model.home

import com.google.gson.annotations.SerializedName

/**
 * Each property binds to the JSON key in its SerializedName annotation. Only cityId is nullable, and only
 * cars is a mutable ArrayList; the other lists are read-only.
 */
data class HomeData(
        @SerializedName("action_bar_background_slug") var actionBarBackgroundSlug: String,
        @SerializedName("action_bar_subtitle") var actionBarSubtitle: String,
        @SerializedName("feeds") var feeds: List<Feed>,
        @SerializedName("cars") val cars: ArrayList<Car>,
        @SerializedName("greeting_message") var greetingMessage: String,
        @SerializedName("status") var status: String,
        @SerializedName("city_name") var cityName: String,
        @SerializedName("fix_craft_url") var fixCraftUrl: String,
        @SerializedName("city_id") var cityId: String?,
        @SerializedName("service_feedback") var serviceFeedback: HomeServiceFeedbackData
)
