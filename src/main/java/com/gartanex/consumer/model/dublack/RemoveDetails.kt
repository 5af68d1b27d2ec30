/*
 * Content nested under remove_details in DuBlackDetails: title, subtitle, image URL and a list of
 * ButtonDetail entries.
 */
package com.gartanex.consumer.model.dublack

import com.google.gson.annotations.SerializedName
import java.util.ArrayList

data class RemoveDetails(
    @SerializedName("button_details")
    var buttonDetails: ArrayList<ButtonDetail>? = null,
    @SerializedName("image_url")
    var imageUrl: String? = null,
    var subtitle: String? = null,
    var title: String? = null,
)
