package com.gartanex.consumer.model.rewards.spinwheelconfig

import com.google.gson.annotations.SerializedName
import com.gartanex.consumer.model.rewards.misc.RewardsCardListItem

/**
 * Data model which is the response object of get configData for the spinner wheel
 */
data class SpinWheelUserConfig(

    @field:SerializedName("status")
    var status: String,

    @field:SerializedName("message")
    var message: String,

    @field:SerializedName("is_eligible")
    var isEligible: Boolean,

    @field:SerializedName("is_active")
    var isActive: Boolean,

    @field:SerializedName("spinner_offers")
    var spinnerOffers: ArrayList<SpinnerOfferDetails>,

    @field:SerializedName("next_user_offer")
    var nextOfferDetails: SpinnerOfferDetails,

    @field:SerializedName("rewards_config")
    var rewardsConfig: RewardsConfigPojo,

    @field:SerializedName("rewards_config_new")
    var rewardsConfigNew: ArrayList<RewardsCardListItem>

)
