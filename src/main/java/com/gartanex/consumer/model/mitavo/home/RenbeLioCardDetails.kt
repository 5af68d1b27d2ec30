package com.gartanex.consumer.model.mitavo.home

import com.google.gson.annotations.SerializedName as JsonFieldName

/**
 * Maps the gift card JSON; is3M is read from the "is_shine" key, and every field, including
 * expiry, stays a raw string.
 */
data class RenbeLioCardDetails(
    @JsonFieldName("gift_card_number")
    var giftCardNumber: String,
    @JsonFieldName("card_pin")
    var cardPin: String,
    @JsonFieldName("expiry")
    var expiry: String,
    @JsonFieldName("refno")
    var refNo: String,
    @JsonFieldName("is_shine")
    var is3M: String,
    @JsonFieldName("link")
    var link: String
)
