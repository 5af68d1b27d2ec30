/*
 * Holds a home banner's id and image, both kept as strings by Gson.
 */
package com.gartanex.consumer.model.newRenbeLio.misc

import com.google.gson.annotations.SerializedName

data class RenbeLioHomeBannerPojo(
    @SerializedName("id")
    var id: String,
    @SerializedName("image")
    var image: String,
)
