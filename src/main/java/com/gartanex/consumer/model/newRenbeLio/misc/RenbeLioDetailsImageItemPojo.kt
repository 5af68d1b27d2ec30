package com.gartanex.consumer.model.newRenbeLio.misc

import com.google.gson.annotations.SerializedName as JsonFieldName

/**
 * Wraps a single image address taken from the JSON "image_url" field.
 */
data class RenbeLioDetailsImageItemPojo(
    @JsonFieldName("image_url")
    var imageURL: String,
)
