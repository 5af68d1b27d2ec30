package app.repository.fuel

import com.gartanex.consumer.model.fuelPrices.FuelPricePojo
import com.gartanex.consumer.rest.DriveURestServiceNew
import io.reactivex.Observable

/** Fuel prices of a city at a location, as the back end serves them. */
class FuelPriceRepository(private val service: DriveURestServiceNew) {
    /**
     * Returned as the service builds it; subscribing and threading are up to the caller.
     */
    fun getFuelPrices(city: String, latitude: Double, longitude: Double): Observable<FuelPricePojo> =
        service.getFuelPriceData(city, latitude, longitude)
}
