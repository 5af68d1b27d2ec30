/*
 * Gson-parsed block reached through GalmeRixResponseModel.segment1Data, holding the cta text, a
 * top image URL and a list of Point entries.
 */
package com.gartanex.consumer.model.preferred_drivers

import com.google.gson.annotations.SerializedName

data class Segment1Data(
    @field:SerializedName("cta_text")
    var ctaText: String? = null,
    var points: ArrayList<Point>? = null,
    @field:SerializedName("top_image_url")
    var topImageUrl: String? = null
)
