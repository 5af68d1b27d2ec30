/*
 * Holds one car wash review that Gson reads from the image_url, name, rating and text keys; rating
 * stays a String.
 */
package com.gartanex.consumer.model.carWash

import com.google.gson.annotations.SerializedName

data class DUCarWashReviewData(
    @field:SerializedName(value = "image_url")
    var imageUrl: String,
    @field:SerializedName(value = "name")
    var name: String,
    @field:SerializedName(value = "rating")
    var rating: String,
    @field:SerializedName(value = "text")
    var text: String

)
