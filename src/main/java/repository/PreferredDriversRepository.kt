package repository

import com.gartanex.consumer.model.preferred_drivers.GalmeRixResponseModel
import com.gartanex.consumer.rest.DriveURestServiceNew
import retrofit2.Response

/**
 * Preferred driver calls of the preferred drivers screens, made on [service]. HTTP errors come
 * back as a non-successful Response; network failures are thrown to the caller.
 */
class PreferredDriversRepository(private val service: DriveURestServiceNew) {

    /**
     * !! throws NullPointerException if the service returns null, so callers get a Response or an
     * exception, never null.
     */
    suspend fun getGalmeRix(): Response<GalmeRixResponseModel?> = service.getGalmeRix()!!

    suspend fun addPreferredDriver(bookingId: String?, driverId: String?): Response<GalmeRixResponseModel?> =
        service.addPreferredDriver(bookingId, driverId)!!

    suspend fun removePreferredDriver(bookingId: String?, driverId: String?): Response<GalmeRixResponseModel?> =
        service.removePreferredDriver(bookingId, driverId)!!
}
