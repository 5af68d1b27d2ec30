package com.gartanex.consumer.model.rewards.spinwheelconfig

import com.google.gson.annotations.SerializedName as JsonFieldName
import com.gartanex.consumer.model.rewards.misc.RewardsCardListItem

/**
 * Data model which is the response object of get configData for the spinner wheel
 */
data class SpinWheelUserConfig(

    @field:JsonFieldName("status")
    var status: String,

    @field:JsonFieldName("message")
    var message: String,

    @field:JsonFieldName("is_eligible")
    var isEligible: Boolean,

    @field:JsonFieldName("is_active")
    var isActive: Boolean,

    @field:JsonFieldName("spinner_offers")
    var spinnerOffers: ArrayList<SpinnerOfferDetails>,

    @field:JsonFieldName("next_user_offer")
    var nextOfferDetails: SpinnerOfferDetails,

    @field:JsonFieldName("rewards_config")
    var rewardsConfig: RewardsConfigPojo,

    @field:JsonFieldName("rewards_config_new")
    var rewardsConfigNew: ArrayList<RewardsCardListItem>

)
