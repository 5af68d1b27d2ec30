package com.gartanex.consumer.model.coins.misc

import com.google.gson.annotations.SerializedName as c_2

/**
 * Every coin figure here is typed as a String, not a number, so arithmetic needs a parse first.
 * coinsRedemmed is paired with "coins_redeemed".
 */
data class DUCoinsRewardsSummaryPojo(
        @c_2("coins_redeemed") var coinsRedemmed: String,
        @c_2("coins_balance") var coinsBalance: String,
        @c_2("card_logo") var cardLogo: String,
        @c_2("bg_color") var bgColor: String,
        @c_2("coins_expired") var coinsExpired: String,
        @c_2("card_title") var cardTitle: String
)
