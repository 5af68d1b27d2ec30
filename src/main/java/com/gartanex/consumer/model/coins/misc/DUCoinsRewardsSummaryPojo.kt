/*
 * Holds a coins summary card parsed from JSON by Gson, with each property bound to a snake_case
 * key.
 */
package com.gartanex.consumer.model.coins.misc

import com.google.gson.annotations.SerializedName

/**
 * Every coin count, including balance, redeemed and expired, is kept as a String rather than a
 * number.
 */
data class DUCoinsRewardsSummaryPojo(
        @SerializedName("coins_redeemed") var coinsRedemmed: String,
        @SerializedName("coins_balance") var coinsBalance: String,
        @SerializedName("card_logo") var cardLogo: String,
        @SerializedName("bg_color") var bgColor: String,
        @SerializedName("coins_expired") var coinsExpired: String,
        @SerializedName("card_title") var cardTitle: String
)
