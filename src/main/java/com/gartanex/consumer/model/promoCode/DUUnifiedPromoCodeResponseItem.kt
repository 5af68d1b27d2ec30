package com.gartanex.consumer.model.promoCode

import com.google.gson.annotations.SerializedName as c_2

/**
 * offerTerms holds several strings; every other field is single-valued.
 */
data class DUUnifiedPromoCodeResponseItem(
    @c_2("description")
    val description: String,

    @c_2("is_applicable")
    val isApplicable: Boolean,

    @c_2("logo_url")
    val logoUrl: String,

    @c_2("offer_terms")
    val offerTerms: List<String>,

    @c_2("promo_code")
    val promoCode: String,

    @c_2("title")
    val title: String,

    @c_2("validity_text")
    val validityText: String
)
