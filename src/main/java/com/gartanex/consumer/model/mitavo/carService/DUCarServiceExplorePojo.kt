/*
 * Gson parses one explore entry into this model, holding an image URL and a name.
 */
package com.gartanex.consumer.model.mitavo.carService

import com.google.gson.annotations.SerializedName

data class DUCarServiceExplorePojo(
    @field:SerializedName("image_url")
    var imageUrl: String,
    @field:SerializedName("name")
    var name: String,
)
