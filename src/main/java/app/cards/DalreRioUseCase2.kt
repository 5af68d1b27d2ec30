/*
 * Passes fetchDalreRio straight to the remote source and returns its RxJava Single unchanged.
 */
package app.cards

import app.cards.remote.DalreRioRemoteSource
import com.gartanex.consumer.model.rest.dalreRio.DalreRioResponse
import io.reactivex.Single

class DalreRioUseCase(private val dalreRioRemoteSource: DalreRioRemoteSource) {

    fun fetchDalreRio(): Single<DalreRioResponse> = dalreRioRemoteSource.fetchDalreRio()
}
