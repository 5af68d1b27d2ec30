/*
 * Holds one service feedback prompt parsed by Gson from snake_case JSON keys, grouping display
 * text, image, location, object id and headings and reasons keyed by rating.
 */
package com.gartanex.consumer.model.home

import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable with a null default, so absent keys stay null; only showAppRating is
 * a var and can change after parsing, and the JSON key when fills serviceDateTime.
 */
data class HomeServiceFeedbackData(
    @SerializedName("image_url")
    val imageUrl: String? = null,
    @SerializedName("location")
    val location: String? = null,
    @SerializedName("object_id")
    val objectId: Int? = null,
    @SerializedName("rating_wise_feedback_headings")
    val ratingWiseFeedbackHeadings: RatingWiseFeedbackHeadings? = null,
    @SerializedName("rating_wise_feedback_reasons")
    val ratingWiseFeedbackReasons: RatingWiseFeedbackReasons? = null,
    @SerializedName("service_name")
    val serviceName: String? = null,
    @SerializedName("show_app_rating")
    var showAppRating: Boolean? = null,
    @SerializedName("sub_title")
    val subTitle: String? = null,
    @SerializedName("title")
    val title: String? = null,
    @SerializedName("what")
    val what: String? = null,
    @SerializedName("when")
    val serviceDateTime: String? = null
)
