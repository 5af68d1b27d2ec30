/*
 * Pairs a user id with a promo code, mapped by Gson to the JSON keys user_id and promo_code.
 */
package com.gartanex.consumer.model.bottomsheetpromo

import com.google.gson.annotations.SerializedName

data class DUPromoCodeRequest(
    @field:SerializedName("user_id")
    var userId: String,

    @field:SerializedName("promo_code")
    var promoCode: String
)
