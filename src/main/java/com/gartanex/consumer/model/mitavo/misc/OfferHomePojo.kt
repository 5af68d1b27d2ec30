package com.gartanex.consumer.model.mitavo.misc

import com.google.gson.annotations.SerializedName

/**
 * Each property is filled from the JSON key named in its SerializedName annotation, so renaming a property is
 * safe but changing a key string breaks parsing. All fields are non-null Strings, including id,
 * value and the offer flag.
 */
data class OfferHomePojo(
        @SerializedName("offer_description")
        var offerDesc: String, @SerializedName("offer_url")
        var image: String, @SerializedName("button_text")
        var buttonText: String,
        @SerializedName("redirect_url")
        var redirectURL: String,
        @SerializedName("id")
        var offerId: String,
        @SerializedName("offer_name")
        var offerName: String,
        @SerializedName("bg_color")
        var bgColor: String,
        @SerializedName("value")
        var value: String,
        @SerializedName("city_id")
        var cityId: String,
        @SerializedName("category")
        var category: String,
        @SerializedName("merchant")
        var merchant: String,
        @SerializedName("benefits_worth")
        var benefitsWorth: String,
        @SerializedName("third_party_offer")
        var third_party_offer: String,
        @SerializedName("shine_offer_url")
        var shineOfferURL: String
)
