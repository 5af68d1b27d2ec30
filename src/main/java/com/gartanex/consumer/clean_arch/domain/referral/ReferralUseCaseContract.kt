/*
 * Declares the one referral-info fetch that ReferralUseCase implements as an RxJava Single.
 */
package com.gartanex.consumer.clean_arch.domain.referral

import com.gartanex.consumer.model.rest.ReferralMessages
import io.reactivex.Single

interface ReferralUseCaseContract {
    fun fetchReferralInfo(): Single<ReferralMessages>
}
