/*
 * Holds a referral-screen response decoded by Gson, nesting a list of offer items and an email
 * template alongside plain text and link fields.
 */
package com.gartanex.consumer.model.referral

import com.google.gson.annotations.SerializedName

import java.util.ArrayList

/**
 * Every field defaults to null, so the class gets a no-argument constructor and any key absent
 * from the JSON simply stays null.
 */
data class DUReferralPojo (
    @field:SerializedName("status")
    var status: String? = null,
    @field:SerializedName("referral_offers")
    var referralOffer: ArrayList<DUOffersItemPojo>? = null,
    @field:SerializedName("banner_image_link")
    var bannerImageLink: String? = null,
    @field:SerializedName("referral_share_message")
    var referralShareMessage: String? = null,
    @field:SerializedName("referral_code")
    var referralCode: String? = null,
    @field:SerializedName("app_referral_page_text")
    var appReferralPageText: String? = null,
    @field:SerializedName("referral_info_message")
    var referralInfoMessage: String? = null,
    @field:SerializedName("tnc_url")
    var tncURL: String? = null,
    @field:SerializedName("button_text")
    var buttonText: String? = null,
    @field:SerializedName("email")
    var email: DUEmailPojo? = null
)
