package com.gartanex.consumer.model.newRenbeLio.listing

import com.google.gson.annotations.SerializedName as c_2

import com.gartanex.consumer.model.newRenbeLio.misc.RenbeLioListingPojo
import com.gartanex.consumer.model.newRenbeLio.misc.RenbeLioListingTopSliderPojo

import java.util.ArrayList

/**
 * Offers screen response: "top_slider" and "listing" arrays map to separate lists, both non-null
 * ArrayList types alongside status.
 */
data class RenbeLioOffersPojo(
    @c_2("status") var status: String,
    @c_2("top_slider") var topSliderArray: ArrayList<RenbeLioListingTopSliderPojo>,
    @c_2("listing") var listingArray: ArrayList<RenbeLioListingPojo>
)
