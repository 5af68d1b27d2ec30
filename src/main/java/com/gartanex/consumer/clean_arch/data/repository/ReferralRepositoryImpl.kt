package com.gartanex.consumer.clean_arch.data.repository

import com.gartanex.consumer.model.rest.ReferralMessages
import com.gartanex.consumer.rest.WebApiService
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers

/** The referral texts of [ReferralRepository], fetched from the web API on the io scheduler. */
class ReferralRepositoryImpl(private val webApiService: WebApiService) : ReferralRepository {

    /**
     * subscribeOn moves the request off the subscribing thread; the thread results are observed on
     * is left to the subscriber.
     */
    override fun fetchReferralInfo(): Single<ReferralMessages> =
        webApiService.getReferralInfo().subscribeOn(Schedulers.io())
}
