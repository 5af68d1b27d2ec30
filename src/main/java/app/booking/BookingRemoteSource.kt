package app.booking

import com.gartanex.consumer.home.model.DUReviewDetailsResponse
import com.gartanex.consumer.home.model.LuxAvailibilityResponse
import com.gartanex.consumer.model.rest.booking.CreateBookingResponse
import com.gartanex.consumer.rest.DURestServiceNew
import retrofit2.Response

/**
 * The booking review screen's calls on [service]: the fare estimate the review details come from,
 * the luxury driver availability and the booking itself. Each returns the raw [Response], so the
 * caller checks isSuccessful; network failures are thrown to the caller.
 */
class BookingRemoteSource(private val service: DURestServiceNew) {

    /** The review details for a trip, from the fare estimate; null pass, action and promo are left out. */
    suspend fun fetchSuggestedLocation(
        cityId: String,
        pickupDateTime: String,
        bookingType: String,
        serviceType: String,
        numHrs: String,
        pickupLatitude: Double,
        pickupLongitude: Double,
        dropLatitude: Double,
        dropLongitude: Double,
        distance: Float,
        duration: Int,
        isInsured: Int,
        carType: String,
        pickupAddress: String,
        dropAddress: String,
        demandType: String,
        dropZone: String,
        passId: Int?,
        action: String?,
        promoCode: String?
    ): Response<DUReviewDetailsResponse> = service.fareEstimateAPI(
        cityId, pickupDateTime, bookingType, serviceType, numHrs, pickupLatitude, pickupLongitude,
        dropLatitude, dropLongitude, distance, duration, isInsured, carType, pickupAddress,
        dropAddress, demandType, dropZone, passId, action, promoCode
    )

    /**
     * Reports whether luxury drivers are available at this point, time and city. The raw Response
     * comes back as it is, so an unsuccessful HTTP status is not thrown. The caller must check
     * isSuccessful and the body before reading the availability. Network failures still surface as
     * exceptions from this suspend call.
     */
    suspend fun fetchLuxAvailability(
        latitude: Double,
        longitude: Double,
        pickupDateTime: String,
        cityId: String
    ): Response<LuxAvailibilityResponse> =
        service.getLuxAvailability(latitude, longitude, pickupDateTime, cityId)

    /** Books the driver; null favourite ids and pass id are not sent. */
    suspend fun createBooking(
        cityId: String,
        city: String,
        customerPhoneNumber: String,
        pickUpDateTime: String,
        pickUpAddress: String,
        pickupLatitude: Double,
        pickupLongitude: Double,
        dropAddress: String,
        dropLatitude: Double,
        dropLongitude: Double,
        serviceType: String,
        tripType: String,
        usageTimeHour: String,
        usageTimeMinutes: Int,
        carType: String,
        promoCode: String,
        paymentModeSlug: String,
        isInsured: Boolean,
        pickUpFavId: String?,
        dropFavId: String?,
        passId: Int?
    ): Response<CreateBookingResponse> = service.requestDriver(
        cityId, city, customerPhoneNumber, pickUpDateTime, pickUpAddress, pickupLatitude,
        pickupLongitude, dropAddress, dropLatitude, dropLongitude, serviceType, tripType,
        usageTimeHour, usageTimeMinutes, carType, promoCode, paymentModeSlug, isInsured,
        pickUpFavId, dropFavId, passId
    )
}
