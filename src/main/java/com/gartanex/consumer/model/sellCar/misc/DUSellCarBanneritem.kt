/*
 * Holds one banner entry that Gson fills from snake_case JSON keys; the image height is kept as a
 * String rather than a number.
 */
package com.gartanex.consumer.model.sellCar.misc

import com.google.gson.annotations.SerializedName

data class DUSellCarBanneritem(

    @SerializedName("image")
    var image: String,

    @SerializedName("image_height")
    var imageHeight: String,

    @SerializedName("offer_name")
    var offerName: String,

    @SerializedName("redirect_url")
    var redirectURL: String,

    @SerializedName("provider_name")
    var providerName: String
)
