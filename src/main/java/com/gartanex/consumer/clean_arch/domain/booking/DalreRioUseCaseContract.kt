/*
 * Declares one fetch that returns the DalreRio response as an RxJava Single.
 */
package com.gartanex.consumer.clean_arch.domain.booking

import com.gartanex.consumer.model.rest.dalreRio.DalreRioResponse

import io.reactivex.Single

interface DalreRioUseCaseContract {
    fun fetchDalreRio(): Single<DalreRioResponse>
}
