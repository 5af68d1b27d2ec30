/*
 * Holds onboarding content from JSON, including a list of points; @Keep guards it from shrinking.
 */
package com.gartanex.consumer.home.model.entity

import com.google.gson.annotations.SerializedName
import androidx.annotation.Keep
import java.io.Serializable

/**
 * Java serialization of this class also needs each Point to be Serializable.
 */
@Keep
data class OnboardingData(@SerializedName("cta_text") val ctaText: String,
                          @SerializedName("points") val points: List<Point>,
                          @SerializedName("title") val title: String,
                          @SerializedName("top_image") val topImage: String,
                          @SerializedName("vertical_name") val verticalName: String) : Serializable
