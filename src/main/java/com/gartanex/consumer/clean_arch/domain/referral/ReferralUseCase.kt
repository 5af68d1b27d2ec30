/*
 * Loads referral messages from ReferralRepository and turns a failed fetch into a
 * default-constructed ReferralMessages, so subscribers get a success value instead of an error.
 */
package com.gartanex.consumer.clean_arch.domain.referral

import com.gartanex.consumer.model.rest.ReferralMessages
import io.reactivex.Single
import com.gartanex.consumer.clean_arch.data.repository.ReferralRepository

class ReferralUseCase(private val referralRepository: ReferralRepository) :
    ReferralUseCaseContract {

    override fun fetchReferralInfo(): Single<ReferralMessages>  = referralRepository.fetchReferralInfo().onErrorReturn {
        ReferralMessages()
    }
}
