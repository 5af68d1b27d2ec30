package com.gartanex.consumer.home.model

import com.google.gson.annotations.SerializedName as c_2
import androidx.annotation.Keep

/**
 * Every field defaults to an empty string, so a payload that omits a key yields "" rather than
 * failing construction.
 */
@Keep
data class AccountBannerData(
    @c_2("bg_color")
    val bgColor: String = "",
    @c_2("button_color")
    val buttonColor: String = "",
    @c_2("cta_text")
    val ctaText: String = "",
    @c_2("icon")
    val icon: String ="",
    @c_2("screen_name")
    val screenName: String  ="",
    @c_2("sub_title")
    val subTitle: String  =  "",
    @c_2("title")
    val title: String = "",
    @c_2("border_color")
    val borderColor: String = "",
)
