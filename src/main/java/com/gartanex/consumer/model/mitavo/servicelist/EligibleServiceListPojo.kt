package com.gartanex.consumer.model.mitavo.servicelist

import com.google.gson.annotations.SerializedName as JsonFieldName

/**
 * Each property binds to its JSON key through the annotation on its backing field, so Kotlin names
 * such as description or offerURL can change freely while the key strings cannot. Every field is a
 * non-null String, including ids and prices.
 */
data class EligibleServiceListPojo(
    @field:JsonFieldName("merchant") var merchant: String,
    @field:JsonFieldName("category") var category: String,
    @field:JsonFieldName("offer_description") var description: String,
    @field:JsonFieldName("city_id") var cityId: String,
    @field:JsonFieldName("third_party_offer") var thirdPartyOffer: String,
    @field:JsonFieldName("button_text") var buttonText: String,
    @field:JsonFieldName("offer_url") var offerURL: String,
    @field:JsonFieldName("bg_color") var bgColor: String,
    @field:JsonFieldName("redirect_url") var redirectURL: String,
    @field:JsonFieldName("benefits_worth") var benefitsWorth: String,
    @field:JsonFieldName("offer_name") var offerName: String,
    @field:JsonFieldName("id") var id: String,
    @field:JsonFieldName("base_price") var basePrice: String
)
