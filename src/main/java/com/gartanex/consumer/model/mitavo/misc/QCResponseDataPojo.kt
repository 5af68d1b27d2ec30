package com.gartanex.consumer.model.mitavo.misc

import com.google.gson.annotations.SerializedName

/**
 * Holds gift card number, pin, expiry, reference and link as non-null Strings, each bound by its
 * SerializedName key.
 */
data class QCResponseDataPojo(
        @SerializedName("gift_card_number")
        var giftCardNumber: String,
        @SerializedName("card_pin")
        var cardPin: String,
        @SerializedName("expiry")
        var expiry: String,
        @SerializedName("refno")
        var refNo: String,
        @SerializedName("link")
        var link: String
)
