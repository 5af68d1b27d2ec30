/*
 * Two request types: a list filtered by status whose showLoader defaults to true, and details for
 * one refund id.
 */
package com.gartanex.consumer.clean_arch.domain.intent

sealed class AdvancedTokenRefundsIntent {
    data class FetchRefundsList(val status: String, val showLoader: Boolean = true) : AdvancedTokenRefundsIntent()
    data class FetchRefundDetails(val refundId: String, val isUserConfirmed: String) : AdvancedTokenRefundsIntent()
}
