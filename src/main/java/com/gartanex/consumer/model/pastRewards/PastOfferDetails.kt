/*
 * Holds one past reward offer, with each property filled by Gson from the JSON key named in its
 * SerializedName annotation.
 */
package com.gartanex.consumer.model.pastRewards

import com.google.gson.annotations.SerializedName

/**
 * Only offerExpired has a default, so a Kotlin caller must pass the other five values and may
 * leave the expiry flag false.
 */
data class PastOfferDetails(
    @field:SerializedName("campaign_type") var campaignType: String,
    @field:SerializedName("coupon_code") var couponCode: String,
    @field:SerializedName("valid_till") var validTill: String,
    @field:SerializedName("message") var message: String,
    @field:SerializedName("title") var title: String,
    @field:SerializedName("is_expired") var offerExpired: Boolean = false
)
