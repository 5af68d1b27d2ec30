/*
 * Request body pairing a user id and offer ids with a promo code, all empty by default.
 */
package com.gartanex.consumer.model.renbeLioOrders

data class RenbeLioPromoCodeRequestBody(
    var user_id: String = "",
    var offers: List<Int> = listOf(),
    var promo_code: String = ""
)
