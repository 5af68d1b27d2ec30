package com.gartanex.consumer.model.dublack

import com.google.gson.annotations.SerializedName as JsonFieldName
import java.util.ArrayList

/**
 * buttonDetails may be null or empty; nothing here limits how many buttons the list holds.
 */
data class RemoveDetails(
    @JsonFieldName("button_details")
    var buttonDetails: ArrayList<ButtonDetail>? = null,
    @JsonFieldName("image_url")
    var imageUrl: String? = null,
    var subtitle: String? = null,
    var title: String? = null,
)
