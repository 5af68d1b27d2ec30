package com.gartanex.consumer.model.newRenbeLio.misc

import com.google.gson.annotations.SerializedName as c_2

/**
 * Both URL fields are plain non-null Strings, bound to the keys "shine_offer_url" and
 * "redirect_url". Nothing here parses or checks their contents.
 */
data class RenbeLioListingTopSliderPojo(
    @field:c_2("shine_offer_url")
    var shineOfferURL: String,
    @field:c_2("id")
    var id: String,
    @field:c_2("redirect_url")
    var redirectURL: String,
    @field:c_2("offer_name")
    var offerName: String
)
