/*
 * Holds a coin amount, its cashback value and an active flag.
 */
package com.gartanex.consumer.model.coins.misc

data class CoinsRequiredOption(

    val cashback: Int,
    val coins: Int,
    val is_active: Boolean

)
