package com.gartanex.consumer.model.rewards.spinwheelconfig

import com.google.gson.annotations.SerializedName as JsonFieldName
import com.gartanex.consumer.model.rewards.misc.HeaderData
import com.gartanex.consumer.model.rewards.misc.RewardsCardData

/**
 * Maps the "rewards_config" object of the spin wheel config response; each property is filled from
 * the JSON key in its annotation, so renaming a property is safe but changing a key string is not.
 */
data class RewardsConfigPojo(
    @field:JsonFieldName("header_data")
    var headerData: HeaderData,
    @field:JsonFieldName("steer_wheel_card")
    var steerWheelCardData: RewardsCardData,
    @field:JsonFieldName("offers_card")
    var offersCardData: RewardsCardData,
    @field:JsonFieldName("reward_card_title")
    var rewardsCardTitle: String,
    @field:JsonFieldName("spinner_center_icon")
    var spinnerCenterIcon: String
)
