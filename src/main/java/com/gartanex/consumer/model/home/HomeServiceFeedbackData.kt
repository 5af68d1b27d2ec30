package com.gartanex.consumer.model.home

import com.google.gson.annotations.SerializedName as JsonFieldName

/**
 * Every field is nullable with a null default, so a payload missing any key still maps. The key
 * "when" is mapped to serviceDateTime. showAppRating is the only var, so it can be changed after
 * parsing.
 */
data class HomeServiceFeedbackData(
    @JsonFieldName("image_url")
    val imageUrl: String? = null,
    @JsonFieldName("location")
    val location: String? = null,
    @JsonFieldName("object_id")
    val objectId: Int? = null,
    @JsonFieldName("rating_wise_feedback_headings")
    val ratingWiseFeedbackHeadings: RatingWiseFeedbackHeadings? = null,
    @JsonFieldName("rating_wise_feedback_reasons")
    val ratingWiseFeedbackReasons: RatingWiseFeedbackReasons? = null,
    @JsonFieldName("service_name")
    val serviceName: String? = null,
    @JsonFieldName("show_app_rating")
    var showAppRating: Boolean? = null,
    @JsonFieldName("sub_title")
    val subTitle: String? = null,
    @JsonFieldName("title")
    val title: String? = null,
    @JsonFieldName("what")
    val what: String? = null,
    @JsonFieldName("when")
    val serviceDateTime: String? = null
)
