/*
 * Wraps a past-rewards response: a status and message, plus past offers read from user_rewards and
 * scratch cards read from scratch_cards.
 */
package com.gartanex.consumer.model.pastRewards

import com.google.gson.annotations.SerializedName

import java.util.ArrayList

/**
 * Every property has a default, so Kotlin code can construct it with no arguments and start with
 * empty lists.
 */
data class PastRewardsData(
    @field:SerializedName("status") var status: String = "",
    @field:SerializedName("message") var message: String = "",
    @field:SerializedName("user_rewards") var pastRewards: ArrayList<PastOfferDetails> = arrayListOf(),
    @field:SerializedName("scratch_cards") var scartchCards: ArrayList<ScratchCardDetails> = arrayListOf()
)
