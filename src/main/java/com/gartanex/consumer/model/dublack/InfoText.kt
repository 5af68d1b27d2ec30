/*
 * Info block inside DuBlackDetails: title, subtitle, image URL and a list of Benefit entries, all
 * nullable.
 */
package com.gartanex.consumer.model.dublack

import com.google.gson.annotations.SerializedName
import java.util.ArrayList

data class InfoText(
    @SerializedName("benefits")
    var benefits: ArrayList<Benefit>? = null,
    @SerializedName("image_url")
    var imageUrl: String? = null,
    var subtitle: String? = null,
    var title: String? = null,
)
