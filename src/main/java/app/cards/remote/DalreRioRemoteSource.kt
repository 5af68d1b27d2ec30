package app.cards.remote

import com.gartanex.consumer.model.rest.dalreRio.DalreRioResponse
import com.gartanex.consumer.rest.ApiService
import io.reactivex.Single

/** Fetches the past-drives (DalreRio) list from the back end through [apiService]. */
class DalreRioRemoteSource(private val apiService: ApiService) {

    /**
     * The Single is returned unsubscribed; the caller picks the schedulers.
     */
    fun fetchDalreRio(): Single<DalreRioResponse> = apiService.getDalreRio()
}
