/*
 * Wraps one promo code response: a status string plus the item list read from the data key.
 */
package com.gartanex.consumer.model.promoCode

import com.google.gson.annotations.SerializedName

data class DUUnifiedPromoCodeResponse(
    @SerializedName("data")
    val data: List<DUUnifiedPromoCodeResponseItem>,
    @SerializedName("status")
    val status: String
)
