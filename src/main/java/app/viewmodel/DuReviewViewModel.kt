/*
 * Holds the booking-review screen's three requests and publishes their results as LiveData. Each
 * public fetch method starts a coroutine in viewModelScope, calls one BookingRemoteSource method
 * and posts either the server body or a locally built "error" object to one holder. The three
 * flows share no state and need no call order. Observers tell success from failure by the status
 * carried in the posted object.
 */
package app.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.booking.BookingRemoteSource
import com.gartanex.consumer.home.model.DUReviewDetailsResponse
import com.gartanex.consumer.home.model.LuxAvailibilityResponse
import com.gartanex.consumer.model.rest.booking.CreateBookingResponse
import kotlinx.coroutines.launch

class DuReviewViewModel(private val repository: BookingRemoteSource) : ViewModel() {
    /**
     * Each public property points at the same object as its private holder, so observers see
     * exactly what the methods below assign.
     */
    private val _suggestedLocation = MutableLiveData<DUReviewDetailsResponse>()
    val suggestedLocation: MutableLiveData<DUReviewDetailsResponse> = _suggestedLocation
    private val _driverRequest = MutableLiveData<CreateBookingResponse>()
    val driverRequest: MutableLiveData<CreateBookingResponse> = _driverRequest
    private val _luxAvailability = MutableLiveData<LuxAvailibilityResponse>()
    val luxAvailability: MutableLiveData<LuxAvailibilityResponse> = _luxAvailability

    fun fetchSuggestedLocation(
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
        numOfPassengers: Int,
        numOfBags: Int,
        carType: String,
        pickupAddress: String,
        dropAddress: String,
        demandType: String,
        dropZone: String,
        multipleDropLocationSize: Int? = null,
        pickupAddressNotes: String? = null,
        dropAddressNotes: String? = null
    ) {
        // viewModelScope runs on the main dispatcher, so assigning value directly is allowed
        // without postValue, and the job is cancelled when the ViewModel is cleared.
        viewModelScope.launch {
            // Any failure, including an empty body, falls through to the error response below
            val response = try {
                val value = repository.fetchSuggestedLocation(
                    cityId,
                    pickupDateTime,
                    bookingType,
                    serviceType,
                    numHrs,
                    pickupLatitude,
                    pickupLongitude,
                    dropLatitude,
                    dropLongitude,
                    distance,
                    numOfPassengers,
                    numOfBags,
                    carType,
                    pickupAddress,
                    dropAddress,
                    demandType,
                    dropZone,
                    multipleDropLocationSize,
                    pickupAddressNotes,
                    dropAddressNotes
                )
                // Success needs both a 2xx result and a non-null body. The early return skips the
                // fallback assignment below.
                if (value.isSuccessful && value.body() != null) {
                    _suggestedLocation.value = value.body()
                    return@launch
                }
                null
            } catch (throwable: Throwable) {
                null
            }
            // The try expression can only yield null, because the success path returns early.
            // Reaching this line therefore always posts a DUReviewDetailsResponse whose status is
            // "error".
            _suggestedLocation.value =
                response ?: DUReviewDetailsResponse(status = "error")
        }
    }

    fun getLuxAvailability(latitude: Double, longitude: Double, pickupDateTime: String, cityId: String) {
        viewModelScope.launch {
            val response = try {
                val value = repository.fetchLuxAvailability(latitude, longitude, pickupDateTime, cityId)
                // A 2xx result with a null body returns without assigning anything, so observers
                // keep whatever value the holder already had. Only a non-2xx result or a thrown
                // exception reaches the fallback.
                if (value.isSuccessful) {
                    value.body()?.let {
                        _luxAvailability.value = it
                    }
                    return@launch
                }
                null
            } catch (throwable: Throwable) {
                null
            }
            // The fallback is built positionally from "error" and false.
            _luxAvailability.value = response ?: LuxAvailibilityResponse("error", false)
        }
    }

    fun requestDriver(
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
        numOfPassengers: Int,
        carType: String,
        promoCode: String,
        paymentModeSlug: String,
        walletPayment: Boolean,
        pickupAddressNotes: String?,
        dropAddressNotes: String?,
        dropZone: Int?
    ) {
        viewModelScope.launch {
            val response = try {
                val value = repository.createBooking(
                    cityId,
                    city,
                    customerPhoneNumber,
                    pickUpDateTime,
                    pickUpAddress,
                    pickupLatitude,
                    pickupLongitude,
                    dropAddress,
                    dropLatitude,
                    dropLongitude,
                    serviceType,
                    tripType,
                    usageTimeHour,
                    numOfPassengers,
                    carType,
                    promoCode,
                    paymentModeSlug,
                    walletPayment,
                    pickupAddressNotes,
                    dropAddressNotes,
                    dropZone
                )
                // A 2xx result with a null body leaves the let block without returning. It falls
                // through to null and so to the error object, unlike getLuxAvailability.
                if (value.isSuccessful) {
                    value.body()?.let {
                        _driverRequest.value = it
                        return@launch
                    }
                }
                null
            } catch (throwable: Throwable) {
                null
            }
            // The fallback is a fresh CreateBookingResponse with status "error" and a fixed
            // message. Observers can show it directly, the same way as a server reply.
            _driverRequest.value = response ?: CreateBookingResponse().also {
                it.setStatus("error")
                it.message = "Something went wrong!."
            }
        }
    }
}
