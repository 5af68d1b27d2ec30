/*
 * Gson-mapped pair; JSON key icon_url fills iconUrl, and missing keys leave null.
 */
package com.gartanex.consumer.model.rest.booking

import com.google.gson.annotations.SerializedName

data class Point(
        @SerializedName("icon_url")
        var iconUrl: String? = null,
        var text: String? = null
)
