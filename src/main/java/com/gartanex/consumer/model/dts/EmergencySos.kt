package com.gartanex.consumer.model.dts

import com.google.gson.annotations.SerializedName as JsonFieldName

/**
 * Fields are nullable; isEnabled is Boolean? and stays null when the key is absent.
 */
data class EmergencySos(
    @field:JsonFieldName("button_text")
    var buttonText: String? = null,
    var description: String? = null,
    @field:JsonFieldName("helpline_number")
    var helplineNumber: String? = null,
    @field:JsonFieldName("icon_url")
    var iconUrl: String? = null,
    @field:JsonFieldName("is_enabled")
    var isEnabled: Boolean? = null,
    var title: String? = null
)
