/*
 * Gson model for one car-services banner, reading JSON keys name, image and redirect_url.
 */
package com.gartanex.consumer.model.home.carServices.misc

import com.google.gson.annotations.SerializedName

data class DUHomeCarServicesBannerPojo(
    @SerializedName("name")
    var name: String,
    @SerializedName("image")
    var image: String,
    @SerializedName("redirect_url")
    var redirectURL: String
)
