package com.gartanex.consumer.model.carWash

import com.google.gson.annotations.SerializedName as c_2

/**
 * Each entry pairs an image with its text, keyed image_url and text.
 */
data class DUCarWashMaterialsUsedData(
    @c_2("image_url")
    var imageUrl: String,
    @c_2("text")
    var text: String
)
