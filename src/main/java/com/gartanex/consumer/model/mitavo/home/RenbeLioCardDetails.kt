/*
 * Holds one gift card's details, each field read from the JSON key named in its annotation.
 */
package com.gartanex.consumer.model.mitavo.home

import com.google.gson.annotations.SerializedName

/**
 * Every field is a String, so expiry and flags stay as unparsed text.
 */
data class RenbeLioCardDetails(
    @SerializedName("gift_card_number")
    var giftCardNumber: String,
    @SerializedName("card_pin")
    var cardPin: String,
    @SerializedName("expiry")
    var expiry: String,
    @SerializedName("refno")
    var refNo: String,
    @SerializedName("is_shine")
    var is3M: String,
    @SerializedName("link")
    var link: String
)
