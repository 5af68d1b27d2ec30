package app.callback

import com.gartanex.consumer.model.OutStationDestinationResponse
import com.gartanex.consumer.rest.DURestServiceNew

/**
 * The outstation destinations of a city, fetched on [service] for OutStationViewModel. Failures
 * are thrown to the caller.
 */
class OutStationCallback(private val service: DURestServiceNew) {

    /**
     * A null cityId is passed on as it is, and failures surface as exceptions.
     */
    suspend fun fetchOutStationCities(cityId: String?): OutStationDestinationResponse =
        service.fetchOutstationDestinationList(cityId)
}
