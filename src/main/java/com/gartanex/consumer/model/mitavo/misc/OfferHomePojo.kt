package com.gartanex.consumer.model.mitavo.misc

import com.google.gson.annotations.SerializedName as c_2

/**
 * Each property is filled from the JSON key named in its c_2 annotation, so renaming a property is
 * safe but changing a key string breaks parsing. All fields are non-null Strings, including id,
 * value and the offer flag.
 */
data class OfferHomePojo(
        @c_2("offer_description")
        var offerDesc: String, @c_2("offer_url")
        var image: String, @c_2("button_text")
        var buttonText: String,
        @c_2("redirect_url")
        var redirectURL: String,
        @c_2("id")
        var offerId: String,
        @c_2("offer_name")
        var offerName: String,
        @c_2("bg_color")
        var bgColor: String,
        @c_2("value")
        var value: String,
        @c_2("city_id")
        var cityId: String,
        @c_2("category")
        var category: String,
        @c_2("merchant")
        var merchant: String,
        @c_2("benefits_worth")
        var benefitsWorth: String,
        @c_2("third_party_offer")
        var third_party_offer: String,
        @c_2("shine_offer_url")
        var shineOfferURL: String
)
