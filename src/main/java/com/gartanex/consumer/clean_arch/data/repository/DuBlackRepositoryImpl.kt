/*
 * Implements DuBlackRepository over ApiCallService, one call per method. A successful response
 * that has a body becomes Result.success with that body. A failed or empty response becomes a
 * failure with a plain Throwable naming the HTTP message. Any Exception thrown by the call is
 * returned as the failure unchanged.
 */
package com.gartanex.consumer.clean_arch.data.repository

import com.gartanex.consumer.model.dublack.du_black_home.DuBlackHomeResponse
import com.gartanex.consumer.model.velbezo.orderId.VelbeZoCreateOrderIdResponsePojo
import com.gartanex.consumer.rest.ApiCallService

class DuBlackRepositoryImpl constructor(private val api: ApiCallService) : DuBlackRepository {
    override suspend fun fetchDuBlackData(userId: String): Result<DuBlackHomeResponse> {
        return try {
            val response = api.getDuBlackDetails(userId)
            if (response.isSuccessful && response.body() != null) {
                Result.success(response.body()!!)
            } else {
                // For example, an HTTP 500 whose reason phrase is "Internal Server Error" fails
                // with the message "API error: Internal Server Error".
                Result.failure(Throwable("API error: ${response.message()}"))
            }
        } catch (e: Exception) {
            Result.failure(e)
        }
    }

    override suspend fun generateVelbeZoOrderId(
        currency: String,
        amount: String,
        userId: String,
        type: String,
        purpose: String,
        promoCode: String,
        configKey: String,
        src: String,
        av: String,
        passId: String
    ): Result<VelbeZoCreateOrderIdResponsePojo> {
        return try {
            // The ten parameters are forwarded in the same order. The service's eleventh argument
            // is always passed as an empty string.
            val response = api.generateVelbeZoOrderId(
                currency,
                amount,
                userId,
                type,
                purpose,
                promoCode,
                configKey,
                src,
                av,
                passId,
                ""
            )
            if (response.isSuccessful && response.body() != null) {
                Result.success(response.body()!!)
            } else {
                Result.failure(Throwable("API error: ${response.message()}"))
            }
        } catch (e: Exception) {
            // Unlike a bad response, a thrown Exception keeps its own type and message in the
            // failure.
            Result.failure(e)
        }
    }
}
