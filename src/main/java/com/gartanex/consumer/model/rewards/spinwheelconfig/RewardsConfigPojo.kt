/*
 * Holds the rewards screen settings parsed by Gson, which matches each snake_case JSON key to its
 * property through @SerializedName.
 */
package com.gartanex.consumer.model.rewards.spinwheelconfig

import com.google.gson.annotations.SerializedName
import com.gartanex.consumer.model.rewards.misc.HeaderData
import com.gartanex.consumer.model.rewards.misc.RewardsCardData

/**
 * The steer wheel card and the offers card share the RewardsCardData type and differ only by their
 * JSON key.
 */
data class RewardsConfigPojo(
    @field:SerializedName("header_data")
    var headerData: HeaderData,
    @field:SerializedName("steer_wheel_card")
    var steerWheelCardData: RewardsCardData,
    @field:SerializedName("offers_card")
    var offersCardData: RewardsCardData,
    @field:SerializedName("reward_card_title")
    var rewardsCardTitle: String,
    @field:SerializedName("spinner_center_icon")
    var spinnerCenterIcon: String
)
