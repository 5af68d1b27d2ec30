package com.gartanex.consumer.model.referral

import json.JsonFieldName

/**
 * Each referral offer carries a single required text under the key "offer".
 */
data class DUOffersItemPojo (
    @field:JsonFieldName("offer")
    var offer: String
)
