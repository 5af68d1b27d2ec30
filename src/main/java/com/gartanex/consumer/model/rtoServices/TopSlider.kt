/*
 * Describes one top slider banner, which Gson fills from the JSON keys named in each annotation.
 */
package com.gartanex.consumer.model.rtoServices

import com.google.gson.annotations.SerializedName

/**
 * RtoServicesPojo carries these as topSliderArray, one element per banner.
 */
data class TopSlider(
    @field:SerializedName("banner_name") val bannerName: String,
    @field:SerializedName("banner_url") val bannerUrl: String,
    @field:SerializedName("image_height") val imageHeight: Int,
    @field:SerializedName("maps_text") val mapsText: String,
    @field:SerializedName("redirect_url") val redirectUrl: String
)
