package com.gartanex.consumer.model.dts

import com.google.gson.annotations.SerializedName as c_2

/**
 * Both fields default to null, so an empty object deserializes to a popup with no title or
 * subtitle.
 */
data class SuccessPopup(
    @field:c_2("sub_title") val subTitle: String? = null,
    @field:c_2("title") val title: String? = null
)
