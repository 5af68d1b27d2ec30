/*
 * Holds one heading text per star rating, keyed by the JSON strings 1 through 5.
 */
package com.gartanex.consumer.model.home

import com.google.gson.annotations.SerializedName

/**
 * Each key fills its own property, so a "3" key sets ratingThreeTitle; any absent rating stays
 * null.
 */
data class RatingWiseFeedbackHeadings(
    @SerializedName("1")
    val ratingOneTitle: String? = null,
    @SerializedName("2")
    val ratingTwoTitle: String? = null,
    @SerializedName("3")
    val ratingThreeTitle: String? = null,
    @SerializedName("4")
    val ratingFourTitle: String? = null,
    @SerializedName("5")
    val ratingFiveTitle: String? = null
)
