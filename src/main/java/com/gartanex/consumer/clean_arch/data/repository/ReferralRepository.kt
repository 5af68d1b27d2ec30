package com.gartanex.consumer.clean_arch.data.repository

import com.gartanex.consumer.model.rest.ReferralMessages
import io.reactivex.Single

/**
 * Referral messages behind ReferralUseCase; errors reach the use case, which replaces them with
 * empty messages.
 */
interface ReferralRepository {
    /**
     * Emits one ReferralMessages or fails with an error; nothing here retries or substitutes a
     * value.
     */
    fun fetchReferralInfo(): Single<ReferralMessages>
}
