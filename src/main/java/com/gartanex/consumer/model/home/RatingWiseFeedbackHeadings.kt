package com.gartanex.consumer.model.home

import com.google.gson.annotations.SerializedName as JsonFieldName

/**
 * Each property maps to a rating number as a string key, "1" through "5". A rating without a key
 * in the payload leaves its title null.
 */
data class RatingWiseFeedbackHeadings(
    @JsonFieldName("1")
    val ratingOneTitle: String? = null,
    @JsonFieldName("2")
    val ratingTwoTitle: String? = null,
    @JsonFieldName("3")
    val ratingThreeTitle: String? = null,
    @JsonFieldName("4")
    val ratingFourTitle: String? = null,
    @JsonFieldName("5")
    val ratingFiveTitle: String? = null
)
