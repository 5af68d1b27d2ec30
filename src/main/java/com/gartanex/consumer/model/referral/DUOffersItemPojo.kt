package com.gartanex.consumer.model.referral

import com.google.gson.annotations.SerializedName as JsonFieldName

/**
 * Each referral offer carries a single required text under the key "offer".
 */
data class DUOffersItemPojo (
    @field:JsonFieldName("offer")
    var offer: String
)
