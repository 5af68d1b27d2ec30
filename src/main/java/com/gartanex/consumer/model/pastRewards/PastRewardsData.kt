package com.gartanex.consumer.model.pastRewards

import com.google.gson.annotations.SerializedName as JsonFieldName

import java.util.ArrayList

/**
 * Holds the past rewards response. The scratch card list defaults to empty, so a reply without
 * "scratch_cards" still gives a usable list.
 */
data class PastRewardsData(
    @field:JsonFieldName("status") var status: String = "",
    @field:JsonFieldName("message") var message: String = "",
    @field:JsonFieldName("user_rewards") var pastRewards: ArrayList<PastOfferDetails> = arrayListOf(),
    @field:JsonFieldName("scratch_cards") var scartchCards: ArrayList<ScratchCardDetails> = arrayListOf()
)
