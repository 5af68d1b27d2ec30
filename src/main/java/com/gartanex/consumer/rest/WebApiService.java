/*
 * Declares a Retrofit 2 call fetching referral messages as an RxJava Single.
 */
package com.gartanex.consumer.rest;

import com.gartanex.consumer.model.rest.ReferralMessages;

import io.reactivex.Single;

import retrofit2.http.GET;

public interface WebApiService {
    @GET("/from/referral-context/")
    Single<ReferralMessages> getReferralInfo();
}
