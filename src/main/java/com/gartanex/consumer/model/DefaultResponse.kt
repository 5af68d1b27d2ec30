/*
 * Response model whose first seven fields must be supplied, while the rest are mutable and default
 * to zero or empty strings.
 */
package com.gartanex.consumer.model

data class DefaultResponse(
        val message: String,
        val status: String,
        val discount_amount: Double,
        val pay_url: String,
        val used_coins: Int,
        val quantity: Int,
        val link: String,
        var cashback_amount: Double = 0.0,
        var button_text: String = "",
        var title: String = "",
        var promo_code_text: String = "",
        var du_black_warning: String = "",
        var description: String = "",
        var redirect_url: String = ""
)
