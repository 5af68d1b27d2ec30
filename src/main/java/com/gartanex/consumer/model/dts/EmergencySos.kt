/*
 * Holds text, a helpline number, an icon URL and an enabled flag parsed from JSON, with snake_case
 * keys mapped through SerializedName.
 */
package com.gartanex.consumer.model.dts

import com.google.gson.annotations.SerializedName

/**
 * isEnabled is a nullable Boolean, so an absent key reads as null, not false.
 */
data class EmergencySos(
    @field:SerializedName("button_text")
    var buttonText: String? = null,
    var description: String? = null,
    @field:SerializedName("helpline_number")
    var helplineNumber: String? = null,
    @field:SerializedName("icon_url")
    var iconUrl: String? = null,
    @field:SerializedName("is_enabled")
    var isEnabled: Boolean? = null,
    var title: String? = null
)
