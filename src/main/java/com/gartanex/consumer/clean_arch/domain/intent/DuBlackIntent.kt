/*
 * Two request types: one bundles ten string fields, amount included, for generating an order id;
 * the other asks for details by user id alone.
 */
package com.gartanex.consumer.clean_arch.domain.intent

sealed class DuBlackIntent {
    data class GenerateVelbeZoOrderId(
        val currency: String,
        val amount: String,
        val userId: String,
        val type: String,
        val purpose: String,
        val promoCode: String,
        val configKey: String,
        val src: String,
        val av: String,
        val passId: String
    ) : DuBlackIntent()

    data class FetchDuBlackDetails(
        val userId: String
    ) : DuBlackIntent()
}
