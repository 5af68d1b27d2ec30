package app.repository

import com.gartanex.consumer.home.model.SuggestedLocationData
import com.gartanex.consumer.model.rest.location.NearestDriverResponse
import com.gartanex.consumer.rest.DURestServiceNew

/**
 * Location lookups of the map and search screens, made on [service]. Failures are thrown to the
 * caller, which turns them into empty results.
 */
class LocationApiService(private val service: DURestServiceNew) {

    /**
     * The nearest driver to the point; a failure is thrown here, not turned into an empty result.
     */
    suspend fun getNearestDriver(latitude: Double, longitude: Double): NearestDriverResponse =
        service.nearestDriver(latitude, longitude)

    /**
     * locType and bookingType go to the service unchanged.
     */
    suspend fun getSuggestedLocation(
        locType: String,
        latitude: Double,
        longitude: Double,
        bookingType: String
    ): SuggestedLocationData = service.getSuggestedLocations(locType, latitude, longitude, bookingType)
}
