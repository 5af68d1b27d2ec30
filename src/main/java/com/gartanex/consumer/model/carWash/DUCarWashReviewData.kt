package com.gartanex.consumer.model.carWash

import com.google.gson.annotations.SerializedName as JsonFieldName

/**
 * One review entry; rating is carried as a String, not a number, so callers parse it themselves.
 */
data class DUCarWashReviewData(
    @field:JsonFieldName(value = "image_url")
    var imageUrl: String,
    @field:JsonFieldName(value = "name")
    var name: String,
    @field:JsonFieldName(value = "rating")
    var rating: String,
    @field:JsonFieldName(value = "text")
    var text: String

)
