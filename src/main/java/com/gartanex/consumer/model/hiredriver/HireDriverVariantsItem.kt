/*
 * Gson-mapped model of one hire-driver variant, bundling lists of the sibling model types with its
 * own display strings.
 */
package com.gartanex.consumer.model.hiredriver

import com.google.gson.annotations.SerializedName

data class HireDriverVariantsItem(
    @SerializedName("bg_color")
    var bgColor: String? = null,
    var faqs: ArrayList<Faq>? = null,
    var offers: ArrayList<Offer>? = null,
    var reviews: ArrayList<Review>? = null,
    @SerializedName("reviews_breakdown")
    var reviewBreakdown: ArrayList<ReviewBreakDown>? = null,
    var screen: String? = null,
    var steps: ArrayList<Step>? = null,
    var title: String? = null,
    @SerializedName("rating")
    var totalRatings: String? = null,
    @SerializedName("trust_message")
    var trustMessage: String? = null,
    @SerializedName("location_message")
    var locationMessage: String? = null,
    @SerializedName("icon_url")
    var iconUrl: String? = null,
    @SerializedName("review_period")
    var reviewPeriod: String? = null,
    var videos: ArrayList<Video>? = null
)
