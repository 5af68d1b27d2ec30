/*
 * Implements the contract by passing the fetch straight to the ApiService, with no mapping or
 * caching.
 */
package com.gartanex.consumer.clean_arch.domain.booking

import com.gartanex.consumer.rest.ApiService

import com.gartanex.consumer.model.rest.dalreRio.DalreRioResponse

import io.reactivex.Single

class DalreRioUseCase(private val dalreRioRepository: ApiService) : DalreRioUseCaseContract {

    override fun fetchDalreRio(): Single<DalreRioResponse> {
        return dalreRioRepository.getDalreRio()
    }
}
