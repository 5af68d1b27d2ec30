/*
 * Holds the colours, texts, icon and target screen name for an account banner, read by Gson from
 * snake_case JSON keys.
 */
package com.gartanex.consumer.home.model

import com.google.gson.annotations.SerializedName
import androidx.annotation.Keep

/**
 * Every parameter has a default, so Kotlin adds a no-argument constructor and keys missing from
 * the JSON stay empty strings.
 */
@Keep
data class AccountBannerData(
    @SerializedName("bg_color")
    val bgColor: String = "",
    @SerializedName("button_color")
    val buttonColor: String = "",
    @SerializedName("cta_text")
    val ctaText: String = "",
    @SerializedName("icon")
    val icon: String ="",
    @SerializedName("screen_name")
    val screenName: String  ="",
    @SerializedName("sub_title")
    val subTitle: String  =  "",
    @SerializedName("title")
    val title: String = "",
    @SerializedName("border_color")
    val borderColor: String = "",
)
