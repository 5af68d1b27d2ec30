package com.gartanex.consumer.model.coins.misc

import com.google.gson.annotations.SerializedName

/**
 * [DUCoinImageItemPojo] holds [imageURL]
 */
data class DUCoinImageItemPojo(
        @field:SerializedName(value = "image_url")
        @get: JvmName("getImageURL")
        @set: JvmName("setImageURL")
        var imageURL: String
)
