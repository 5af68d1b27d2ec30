/*
 * Declares the suspend operations that load DuBlack home data for a user and create a VelbeZo
 * order id from payment and pass details. Each reports its outcome through Result instead of
 * throwing.
 */
package com.gartanex.consumer.clean_arch.data.repository

import com.gartanex.consumer.model.dublack.du_black_home.DuBlackHomeResponse
import com.gartanex.consumer.model.velbezo.orderId.VelbeZoCreateOrderIdResponsePojo

interface DuBlackRepository {
    suspend fun fetchDuBlackData(userId: String): Result<DuBlackHomeResponse>
    suspend fun generateVelbeZoOrderId(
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
    ): Result<VelbeZoCreateOrderIdResponsePojo>
}
