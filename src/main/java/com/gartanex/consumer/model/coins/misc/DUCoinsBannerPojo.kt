package com.gartanex.consumer.model.coins.misc

import com.google.gson.annotations.SerializedName as c_2

/**
 * The image height is held as a String, so any numeric use needs parsing.
 */
data class DUCoinsBannerPojo(
        @field:c_2("image")
        var image: String,
        @field:c_2("image_height")
        var imageHeight: String
)
