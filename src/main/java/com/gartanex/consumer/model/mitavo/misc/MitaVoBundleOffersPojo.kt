package com.gartanex.consumer.model.mitavo.misc

import com.google.gson.annotations.SerializedName as JsonFieldName

/**
 * Maps one bundle offer from JSON by the snake_case keys below; the price and benefits worth stay
 * strings, not numbers.
 */
data class MitaVoBundleOffersPojo(
    @field:JsonFieldName("offer_name") var offerName: String,
    @field:JsonFieldName("base_price") var basePrice: String,
    @field:JsonFieldName("offer_description") var offerDescription: String,
    @field:JsonFieldName("offer_url") var offerURL: String,
    @field:JsonFieldName("benefits_worth") var benfitsWorth: String
)
