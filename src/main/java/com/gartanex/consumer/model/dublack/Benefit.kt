/*
 * One benefit entry from JSON: an icon URL plus its text.
 */
package com.gartanex.consumer.model.dublack

import com.google.gson.annotations.SerializedName

data class Benefit(
    @SerializedName("icon_url")
    var iconUrl: String? = null,
    var text: String? = null,
)
