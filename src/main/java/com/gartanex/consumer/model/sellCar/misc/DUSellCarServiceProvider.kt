/*
 * Gson model of one sell-car service provider, read through the SerializedName keys: page heading,
 * inspection info, banner and web URLs, button title, a booked flag, the price range as plain
 * text, key benefits and a review block.
 */
package com.gartanex.consumer.model.sellCar.misc

import com.google.gson.annotations.SerializedName

/**
 * Gson fills these non-null fields by reflection, so a key missing from the JSON can still leave a
 * field null.
 */
data class DUSellCarServiceProvider(

    @SerializedName("banner_url")
    var bannerUrl: String,

    @SerializedName("button_title")
    var buttonTitle: String,

    @SerializedName("page_heading")
    var pageHeading: String,

    @SerializedName("inspection_info")
    var inspectionInfo: String,

    @SerializedName("is_booked")
    var isBooked: Boolean,

    @SerializedName("key_benefits")
    var keyBenefits: List<DUServiceProviderKeyBenefit>,

    @SerializedName("price_range")
    var priceRange: String,

    @SerializedName("review")
    var reviews: DUServiceProviderReview,

    @SerializedName("slug")
    var slug: String,

    @SerializedName("web_url")
    var webUrl: String
)
