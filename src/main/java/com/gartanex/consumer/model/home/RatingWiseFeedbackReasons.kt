/*
 * Holds feedback reasons grouped by rating, read by Gson from a JSON object whose keys are the
 * strings "1" through "5".
 */
package com.gartanex.consumer.model.home

import com.google.gson.annotations.SerializedName
import com.gartanex.consumer.model.rest.config.FeedbackReason

/**
 * Each property holds the list found under one rating key, from x1 for "1" to x5 for "5".
 */
data class RatingWiseFeedbackReasons(@field:SerializedName("1") val x1: ArrayList<FeedbackReason>,
                                     @field:SerializedName("2") val x2: ArrayList<FeedbackReason>,
                                     @field:SerializedName("3") val x3: ArrayList<FeedbackReason>,
                                     @field:SerializedName("4") val x4: ArrayList<FeedbackReason>,
                                     @field:SerializedName("5") val x5: ArrayList<FeedbackReason>)
