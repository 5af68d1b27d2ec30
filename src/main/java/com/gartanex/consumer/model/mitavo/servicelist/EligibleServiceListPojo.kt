/*
 * Holds one offer entry that Gson fills from JSON. Each property maps to a snake_case key, and
 * some Kotlin names differ from their keys (offer_description becomes description). Every value,
 * including prices and ids, stays a String.
 */
package com.gartanex.consumer.model.mitavo.servicelist

import com.google.gson.annotations.SerializedName

/**
 * As a data class, equality and copy cover all thirteen properties, so two entries sharing an id
 * but differing in any text are unequal.
 */
data class EligibleServiceListPojo(
    @field:SerializedName("merchant") var merchant: String,
    @field:SerializedName("category") var category: String,
    @field:SerializedName("offer_description") var description: String,
    @field:SerializedName("city_id") var cityId: String,
    @field:SerializedName("third_party_offer") var thirdPartyOffer: String,
    @field:SerializedName("button_text") var buttonText: String,
    @field:SerializedName("offer_url") var offerURL: String,
    @field:SerializedName("bg_color") var bgColor: String,
    @field:SerializedName("redirect_url") var redirectURL: String,
    @field:SerializedName("benefits_worth") var benefitsWorth: String,
    @field:SerializedName("offer_name") var offerName: String,
    @field:SerializedName("id") var id: String,
    @field:SerializedName("base_price") var basePrice: String
)
