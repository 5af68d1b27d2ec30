/*
 * Holds one bundle offer parsed by Gson, with each JSON key renamed to a camel-case property;
 * every field, prices and benefits worth included, is a String, so any arithmetic needs parsing
 * first.
 */
package com.gartanex.consumer.model.mitavo.misc

import com.google.gson.annotations.SerializedName

data class MitaVoBundleOffersPojo(
    @field:SerializedName("offer_name") var offerName: String,
    @field:SerializedName("base_price") var basePrice: String,
    @field:SerializedName("offer_description") var offerDescription: String,
    @field:SerializedName("offer_url") var offerURL: String,
    @field:SerializedName("benefits_worth") var benfitsWorth: String
)
