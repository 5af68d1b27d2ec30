/*
 * Holds one top-slider offer as four non-null Strings, each read under its own key via
 * SerializedName.
 */
package com.gartanex.consumer.model.newRenbeLio.misc

import com.google.gson.annotations.SerializedName

/**
 * Renaming shineOfferURL or redirectURL keeps their keys, since only the SerializedName values set
 * them.
 */
data class RenbeLioListingTopSliderPojo(
    @field:SerializedName("shine_offer_url")
    var shineOfferURL: String,
    @field:SerializedName("id")
    var id: String,
    @field:SerializedName("redirect_url")
    var redirectURL: String,
    @field:SerializedName("offer_name")
    var offerName: String
)
