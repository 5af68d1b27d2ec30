/*
 * One element of the feed response's materials_used_data list, an image URL and text, mapped by
 * Gson.
 */
package com.gartanex.consumer.model.carWash

import com.google.gson.annotations.SerializedName

data class DUCarWashMaterialsUsedData(
    @SerializedName("image_url")
    var imageUrl: String,
    @SerializedName("text")
    var text: String
)
