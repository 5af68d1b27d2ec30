package com.gartanex.consumer.model.mitavo.misc

import com.google.gson.annotations.SerializedName as c_2

/**
 * Holds gift card number, pin, expiry, reference and link as non-null Strings, each bound by its
 * c_2 key.
 */
data class QCResponseDataPojo(
        @c_2("gift_card_number")
        var giftCardNumber: String,
        @c_2("card_pin")
        var cardPin: String,
        @c_2("expiry")
        var expiry: String,
        @c_2("refno")
        var refNo: String,
        @c_2("link")
        var link: String
)
