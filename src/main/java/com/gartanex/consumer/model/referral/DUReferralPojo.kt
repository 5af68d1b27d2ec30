package com.gartanex.consumer.model.referral

import com.google.gson.annotations.SerializedName as JsonFieldName

import java.util.ArrayList

/**
 * Every field defaults to null, so any key absent from the referral response stays null and
 * callers must check each, including the nested offers list and email.
 */
data class DUReferralPojo (
    @field:JsonFieldName("status")
    var status: String? = null,
    @field:JsonFieldName("referral_offers")
    var referralOffer: ArrayList<DUOffersItemPojo>? = null,
    @field:JsonFieldName("banner_image_link")
    var bannerImageLink: String? = null,
    @field:JsonFieldName("referral_share_message")
    var referralShareMessage: String? = null,
    @field:JsonFieldName("referral_code")
    var referralCode: String? = null,
    @field:JsonFieldName("app_referral_page_text")
    var appReferralPageText: String? = null,
    @field:JsonFieldName("referral_info_message")
    var referralInfoMessage: String? = null,
    @field:JsonFieldName("tnc_url")
    var tncURL: String? = null,
    @field:JsonFieldName("button_text")
    var buttonText: String? = null,
    @field:JsonFieldName("email")
    var email: DUEmailPojo? = null
)
