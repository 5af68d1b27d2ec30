package com.gartanex.consumer.model.pastRewards

import com.google.gson.annotations.SerializedName as JsonFieldName

/**
 * Each property maps to the JSON key named in its annotation. The offer counts as not expired when
 * "is_expired" gives no value through the default.
 */
data class PastOfferDetails(
    @field:JsonFieldName("campaign_type") var campaignType: String,
    @field:JsonFieldName("coupon_code") var couponCode: String,
    @field:JsonFieldName("valid_till") var validTill: String,
    @field:JsonFieldName("message") var message: String,
    @field:JsonFieldName("title") var title: String,
    @field:JsonFieldName("is_expired") var offerExpired: Boolean = false
)
