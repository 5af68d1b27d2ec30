package com.gartanex.consumer.home.model.entity

import com.google.gson.annotations.SerializedName
import androidx.annotation.Keep
import java.io.Serializable

/**
 * One line of an onboarding sheet's "points" list; Serializable because OnboardingData is.
 */
@Keep
data class Point(@SerializedName("text") val text: String) : Serializable
