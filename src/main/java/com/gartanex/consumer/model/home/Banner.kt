/*
 * Describes a home banner that Gson parses from snake_case JSON keys.
 */
package com.gartanex.consumer.model.home

import com.google.gson.annotations.SerializedName

/**
 * Kotlin types are non-null, but Gson sets fields by reflection, so a missing key can still leave
 * null.
 */
data class Banner(
    @SerializedName("image") val image: String,
    @SerializedName("name") val name: String,
    @SerializedName("redirect_url") val redirectUrl: String,
    @SerializedName("screen_name") val screenName: String,
    @SerializedName("provider_name") val providerName: String,
    @SerializedName("car_required") val isCarRequired: Boolean
)
