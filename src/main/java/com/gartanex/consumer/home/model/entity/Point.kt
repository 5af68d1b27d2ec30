package com.gartanex.consumer.home.model.entity

import com.google.gson.annotations.SerializedName as c_2
import androidx.annotation.Keep
import java.io.Serializable

/**
 * One line of an onboarding sheet's "points" list; Serializable because OnboardingData is.
 */
@Keep
data class Point(@c_2("text") val text: String) : Serializable
