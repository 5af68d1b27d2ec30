/*
 * Gson fills this holder from the JSON keys image and image_height, and keeps both values as
 * strings, including the height.
 */
package com.gartanex.consumer.model.coins.misc

import com.google.gson.annotations.SerializedName

data class DUCoinsBannerPojo(
        @field:SerializedName("image")
        var image: String,
        @field:SerializedName("image_height")
        var imageHeight: String
)
