package com.gartanex.consumer.model.promo.CityOffers

import com.google.gson.annotations.SerializedName

/**
 * itemType is the only property without a SerializedName key and defaults to 0, so callers may leave it out.
 */
data class OfferDetails(
    @SerializedName("page_heading")
    var page_heading: String,

    @SerializedName("image_url")
    var imageURL: String,

    @SerializedName("button_text")
    var buttonText: String,

    @SerializedName("redirect_url")
    var url: String,

    var itemType: Int = 0
)
