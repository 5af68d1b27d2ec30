/*
 * Holds a popup's title and subtitle parsed from JSON, both defaulting to null.
 */
package com.gartanex.consumer.model.dts

import com.google.gson.annotations.SerializedName

data class SuccessPopup(
    @field:SerializedName("sub_title") val subTitle: String? = null,
    @field:SerializedName("title") val title: String? = null
)
