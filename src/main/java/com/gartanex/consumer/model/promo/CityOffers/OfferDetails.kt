package com.gartanex.consumer.model.promo.CityOffers

import com.google.gson.annotations.SerializedName as c_2

/**
 * itemType is the only property without a c_2 key and defaults to 0, so callers may leave it out.
 */
data class OfferDetails(
    @c_2("page_heading")
    var page_heading: String,

    @c_2("image_url")
    var imageURL: String,

    @c_2("button_text")
    var buttonText: String,

    @c_2("redirect_url")
    var url: String,

    var itemType: Int = 0
)
