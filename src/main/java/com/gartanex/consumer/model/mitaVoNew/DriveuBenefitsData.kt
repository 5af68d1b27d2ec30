package com.gartanex.consumer.model.mitaVoNew

import com.google.gson.annotations.SerializedName as JsonFieldName

/**
 * Both fields are required and non-null; the URL is kept as an unparsed string.
 */
data class DriveuBenefitsData(
    @JsonFieldName("image_url")
    val imageUrl: String,
    @JsonFieldName("title")
    val title: String
)
