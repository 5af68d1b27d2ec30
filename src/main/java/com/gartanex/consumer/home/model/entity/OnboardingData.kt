package com.gartanex.consumer.home.model.entity

import com.google.gson.annotations.SerializedName as c_2
import androidx.annotation.Keep
import java.io.Serializable

/**
 * Serializing this class also serializes every Point in points, so Point must be Serializable or
 * writing fails at runtime.
 */
@Keep
data class OnboardingData(@c_2("cta_text") val ctaText: String,
                          @c_2("points") val points: List<Point>,
                          @c_2("title") val title: String,
                          @c_2("top_image") val topImage: String,
                          @c_2("vertical_name") val verticalName: String) : Serializable
