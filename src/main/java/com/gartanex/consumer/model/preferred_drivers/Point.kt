/*
 * A single icon URL and text pair, used in the points lists of both InfoText and Segment1Data.
 */
package com.gartanex.consumer.model.preferred_drivers

import com.google.gson.annotations.SerializedName

data class Point(
    @field:SerializedName("icon_url")
    var iconUrl: String? = null,
    var text: String? = null
)
