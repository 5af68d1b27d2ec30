package com.gartanex.consumer.model.hiredriver

import com.google.gson.annotations.SerializedName as c_2

/**
 * Every field, lists included, defaults to null, so an absent list stays null rather than empty.
 * totalRatings and reviewPeriod are plain strings; nothing here parses them as numbers.
 */
data class HireDriverVariantsItem(
    @c_2("bg_color")
    var bgColor: String? = null,
    var faqs: ArrayList<Faq>? = null,
    var offers: ArrayList<Offer>? = null,
    var reviews: ArrayList<Review>? = null,
    @c_2("reviews_breakdown")
    var reviewBreakdown: ArrayList<ReviewBreakDown>? = null,
    var screen: String? = null,
    var steps: ArrayList<Step>? = null,
    var title: String? = null,
    @c_2("rating")
    var totalRatings: String? = null,
    @c_2("trust_message")
    var trustMessage: String? = null,
    @c_2("location_message")
    var locationMessage: String? = null,
    @c_2("icon_url")
    var iconUrl: String? = null,
    @c_2("review_period")
    var reviewPeriod: String? = null,
    var videos: ArrayList<Video>? = null
)
