/*
 * Implements the refunds repository by calling ApiCallService and turning each outcome into a
 * Kotlin Result. HTTP errors, empty bodies and thrown exceptions all become Result.failure instead
 * of reaching the caller.
 */
package com.gartanex.consumer.clean_arch.data.repository

import com.gartanex.consumer.clean_arch.data.model.advanced_token_refunds.AdvancedTokenActionResponse
import com.gartanex.consumer.clean_arch.data.model.advanced_token_refunds.AdvancedTokenRefundsList
import com.gartanex.consumer.rest.ApiCallService

class AdvancedTokenRefundsRepositoryImpl(
    private val api: ApiCallService
) : AdvancedTokenRefundsRepository {

    override suspend fun fetchRefundDetails(
        userId: String,
        refundId: String,
        isUserConfirmed: String
    ): Result<AdvancedTokenActionResponse> {
        return try {
            val response = api.fetchRefundDetails(userId, refundId, isUserConfirmed)
            // Success needs both a 2xx status and a non-null body, so a 2xx response with an empty
            // body still becomes a failure.
            if (response.isSuccessful && response.body() != null) {
                Result.success(response.body()!!)
            } else {
                // The failure carries only the HTTP status message, not the error body.
                Result.failure(Throwable("API error: ${response.message()}"))
            }
        } catch (e: Exception) {
            Result.failure(e)
        }
    }

    /**
     * Same pattern as fetchRefundDetails, applied to the list request for one status.
     */
    override suspend fun fetchRefundsList(status: String): Result<AdvancedTokenRefundsList> {
        return try {
            val response = api.fetchRefundsList(status)
            if (response.isSuccessful && response.body() != null) {
                Result.success(response.body()!!)
            } else {
                Result.failure(Throwable("API error: ${response.message()}"))
            }
        } catch (e: Exception) {
            Result.failure(e)
        }
    }
}
