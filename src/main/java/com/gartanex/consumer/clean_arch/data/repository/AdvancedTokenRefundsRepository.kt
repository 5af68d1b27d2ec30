package com.gartanex.consumer.clean_arch.data.repository

import com.gartanex.consumer.clean_arch.data.model.advanced_token_refunds.AdvancedTokenActionResponse
import com.gartanex.consumer.clean_arch.data.model.advanced_token_refunds.AdvancedTokenRefundsList

/**
 * Both calls return a Result instead of throwing, so callers handle failure through the Result
 * value.
 */
interface AdvancedTokenRefundsRepository {

    /**
     * Fetches advanced token refund details.
     * userId: The user ID.
     * refundId: The refund ID.
     * isUserConfirmed: Whether the user confirmed.
     */
    suspend fun fetchRefundDetails(
        userId: String,
        refundId: String,
        isUserConfirmed: String
    ): Result<AdvancedTokenActionResponse>

    /**
     * Fetches the list of advanced token refunds for the given status.
     * status: The status to request.
     */
    suspend fun fetchRefundsList(
        status: String
    ): Result<AdvancedTokenRefundsList>
}
