/*
 * Holds one image address that Gson reads from the "image_url" key.
 */
package com.gartanex.consumer.model.newRenbeLio.misc

import com.google.gson.annotations.SerializedName

data class RenbeLioDetailsImageItemPojo(
    @SerializedName("image_url")
    var imageURL: String,
)
