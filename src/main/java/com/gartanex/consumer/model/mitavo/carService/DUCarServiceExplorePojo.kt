package com.gartanex.consumer.model.mitavo.carService

import com.google.gson.annotations.SerializedName as JsonFieldName

/**
 * Holds one explore item read from the image_url and name keys.
 */
data class DUCarServiceExplorePojo(
    @field:JsonFieldName("image_url")
    var imageUrl: String,
    @field:JsonFieldName("name")
    var name: String,
)
