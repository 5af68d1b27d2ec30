package repository

import com.gartanex.consumer.model.DtsDefaultResponse
import com.gartanex.consumer.rest.DURestServiceNew

/**
 * Changes the pickup or drop point of a running booking on [service]; [flow] goes out as the
 * request's flow field. Failures are thrown to the caller.
 */
class DuEditPickupLocationRepository(private val service: DURestServiceNew) {

    /**
     * Changes the pickup point of bookingId. The flow value may be null and is sent as given.
     */
    suspend fun fetchPickupLocation(
        address: String, latitude: Double, longitude: Double, bookingId: String, av: String, src: String, flow: String?
    ): DtsDefaultResponse = service.changePickupLocation(address, latitude, longitude, bookingId, av, src, flow)

    /**
     * Same fields as the pickup change, sent to the drop call.
     */
    suspend fun changeDropLocation(
        address: String, latitude: Double, longitude: Double, bookingId: String, av: String, src: String, flow: String?
    ): DtsDefaultResponse = service.changeDropLocation(address, latitude, longitude, bookingId, av, src, flow)
}
