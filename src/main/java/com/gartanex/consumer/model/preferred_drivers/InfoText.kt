/*
 * Gson-parsed block nested in GalmeRix.infoText, holding a description, an image URL and a list of
 * Point entries.
 */
package com.gartanex.consumer.model.preferred_drivers

import com.google.gson.annotations.SerializedName

data class InfoText(
    var description: String? = null,
    @field:SerializedName("image_url")
    var imageUrl: String? = null,
    var points: ArrayList<Point>? = null
)
