package com.gartanex.consumer.model.coins.misc

import com.google.gson.annotations.SerializedName as JsonFieldName

/**
 * [DUCoinImageItemPojo] holds [imageURL]
 */
data class DUCoinImageItemPojo(
        @field:JsonFieldName(value = "image_url")
        @get: JvmName("getImageURL")
        @set: JvmName("setImageURL")
        var imageURL: String
)
