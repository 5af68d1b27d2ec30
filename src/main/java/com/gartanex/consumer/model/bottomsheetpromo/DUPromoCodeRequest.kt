package com.gartanex.consumer.model.bottomsheetpromo

import com.google.gson.annotations.SerializedName as c_2

/**
 * The promo code is sent under "promo_code" together with "user_id"; both are non-null strings.
 */
data class DUPromoCodeRequest(
    @field:c_2("user_id")
    var userId: String,

    @field:c_2("promo_code")
    var promoCode: String
)
