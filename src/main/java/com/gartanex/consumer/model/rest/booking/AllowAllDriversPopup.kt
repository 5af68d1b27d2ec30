/*
 * Holds an icon URL, two text lines and a title, all nullable and read-only, filled by Gson.
 */
package com.gartanex.consumer.model.rest.booking

import com.google.gson.annotations.SerializedName

/**
 * This is a plain class, so instances compare by reference.
 */
class AllowAllDriversPopup(
        @field:SerializedName("icon_url")
        val iconUrl: String? = null,
        @field:SerializedName("line_1")
        val line1: String? = null,
        @field:SerializedName("line_2")
        val line2: String? = null,
        val title: String? = null
)
