package com.gartanex.consumer.model.promoCode

import com.google.gson.annotations.SerializedName as c_2

/**
 * data and status are non-null types.
 */
data class DUUnifiedPromoCodeResponse(
    @c_2("data")
    val data: List<DUUnifiedPromoCodeResponseItem>,
    @c_2("status")
    val status: String
)
