/*
 * Models the offers listing response for Gson, pairing a status string with two lists, one from
 * "top_slider" and one from "listing".
 */
package com.gartanex.consumer.model.newRenbeLio.listing

import com.google.gson.annotations.SerializedName

import com.gartanex.consumer.model.newRenbeLio.misc.RenbeLioListingPojo
import com.gartanex.consumer.model.newRenbeLio.misc.RenbeLioListingTopSliderPojo

import java.util.ArrayList

/**
 * The property names differ from the JSON keys, so only the SerializedName values decide which
 * keys Gson reads.
 */
data class RenbeLioOffersPojo(
    @SerializedName("status") var status: String,
    @SerializedName("top_slider") var topSliderArray: ArrayList<RenbeLioListingTopSliderPojo>,
    @SerializedName("listing") var listingArray: ArrayList<RenbeLioListingPojo>
)
