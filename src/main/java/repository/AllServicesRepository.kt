package repository

import com.gartanex.consumer.model.allServices.DUAllServicesResponsePojo
import com.gartanex.consumer.rest.DURestServiceNew

/**
 * The all-services screen data, fetched on [service]. Failures are thrown to the caller.
 */
class AllServicesRepository(private val service: DURestServiceNew) {

    /**
     * No dispatcher is chosen here; the service's suspend function decides.
     */
    suspend fun fetchAllServices(cityId: String, latitude: Double, longitude: Double): DUAllServicesResponsePojo =
        service.fetchAllServicesApi(cityId, latitude, longitude)
}
