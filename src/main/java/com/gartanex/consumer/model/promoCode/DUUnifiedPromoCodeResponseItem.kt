/*
 * Gson reads one promo code entry into this class, mapping each snake_case JSON key onto a
 * camelCase property.
 */
package com.gartanex.consumer.model.promoCode

import com.google.gson.annotations.SerializedName

/**
 * offerTerms holds the terms as separate strings, kept in the order of the JSON array.
 */
data class DUUnifiedPromoCodeResponseItem(
    @SerializedName("description")
    val description: String,

    @SerializedName("is_applicable")
    val isApplicable: Boolean,

    @SerializedName("logo_url")
    val logoUrl: String,

    @SerializedName("offer_terms")
    val offerTerms: List<String>,

    @SerializedName("promo_code")
    val promoCode: String,

    @SerializedName("title")
    val title: String,

    @SerializedName("validity_text")
    val validityText: String
)
