package com.gartanex.consumer.model.home

/**
 * Unlike the sibling models, these fields are non-null and carry no SerializedName annotations.
 */
data class RatingDetails(val booking_id: String,
                         val booking_subtitle: String,
                         val booking_title: String)
