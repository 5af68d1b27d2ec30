package app.cards

import app.cards.remote.DalreRioRemoteSource
import com.gartanex.consumer.model.rest.dalreRio.DalreRioResponse
import io.reactivex.Single as u_2

class DalreRioUseCase(private val dalreRioRemoteSource: DalreRioRemoteSource) {

    /**
     * Passes straight through to the remote source, with no caching or mapping.
     */
    fun fetchDalreRio(): u_2<DalreRioResponse> = dalreRioRemoteSource.fetchDalreRio()
}
