package com.gartanex.consumer.model.preferred_drivers

import com.google.gson.annotations.SerializedName as c_2

/**
 * Every field defaults to null, so a payload missing any key still builds. imageUrl reads the
 * "image_url" key.
 */
data class InfoText(
    var description: String? = null,
    @field:c_2("image_url")
    var imageUrl: String? = null,
    var points: ArrayList<Point>? = null
)
