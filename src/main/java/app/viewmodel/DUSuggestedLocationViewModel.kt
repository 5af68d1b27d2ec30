package app.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.repository.LocationApiService
import app.util.Resource
import com.gartanex.consumer.home.model.SuggestedLocationData
import com.gartanex.consumer.model.rest.location.NearestDriverResponse
import kotlinx.coroutines.launch

/**
 * Holds three LiveData streams. Each is filled by one fetch method that calls the injected
 * repository and replaces the stream's value whenever the call completes, whether it succeeds or
 * fails.
 */
class DUSuggestedLocationViewModel(
    private val repository: LocationApiService
) : ViewModel() {

    private val suggestedLocationMutable =
        MutableLiveData<SuggestedLocationData>()

    /**
     * Exposes the same object as the private field, so observers and this class share one LiveData
     * instance.
     */
    val suggestedLocation: MutableLiveData<SuggestedLocationData> =
        suggestedLocationMutable

    private val nearestDriverMutable =
        MutableLiveData<Resource<NearestDriverResponse>>()

    val nearestDriver: MutableLiveData<Resource<NearestDriverResponse>> =
        nearestDriverMutable

    /**
     * Kept apart from nearestDriverMutable so the suggested-location lookup and the plain lookup
     * never overwrite each other's result, even though both call getNearestDriver.
     */
    private val nearestDriverForSuggestedMutable =
        MutableLiveData<Resource<NearestDriverResponse>>()

    val nearestDriverForSuggested: MutableLiveData<Resource<NearestDriverResponse>> =
        nearestDriverForSuggestedMutable

    fun fetchNearestDriver(lat: Double, lng: Double) {

        // viewModelScope runs on the main dispatcher, which is why setValue can be called directly
        // below. The job is cancelled when the ViewModel is cleared.
        viewModelScope.launch {

            // runCatching turns any exception from the repository call into a failed Result
            // instead of letting it reach the coroutine scope.
            val result =
                runCatching {
                    repository.getNearestDriver(lat, lng)
                }

            // Exactly one of this check and the one below holds for a given Result, so each call
            // publishes one value.
            if (result.isSuccess) {
                nearestDriverMutable.setValue(
                    Resource(result.getOrThrow())
                )
            }

            // On failure an empty response is published instead
            if (result.exceptionOrNull() != null) {
                // An exception thrown while publishing the empty fallback is printed rather than
                // rethrown, so it ends here.
                try {
                    nearestDriverMutable.setValue(
                        Resource(NearestDriverResponse())
                    )
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }

    /**
     * Same flow as fetchNearestDriver, but the result goes to nearestDriverForSuggested.
     */
    fun fetchNearestDriverForSuggestedLocation(lat: Double, lng: Double) {

        viewModelScope.launch {

            val result =
                runCatching {
                    repository.getNearestDriver(lat, lng)
                }

            if (result.isSuccess) {
                nearestDriverForSuggestedMutable.setValue(
                    Resource(result.getOrThrow())
                )
            }

            if (result.exceptionOrNull() != null) {
                try {
                    nearestDriverForSuggestedMutable.setValue(
                        Resource(NearestDriverResponse())
                    )
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }

    /**
     * All four parameters are passed unchanged to getSuggestedLocation.
     */
    fun fetchSuggestedLocation(
        locType: String,
        lat: Double,
        lng: Double,
        bookingType: String
    ) {

        viewModelScope.launch {

            val result =
                runCatching {
                    repository.getSuggestedLocation(
                        locType,
                        lat,
                        lng,
                        bookingType
                    )
                }

            if (result.isSuccess) {
                suggestedLocationMutable.setValue(
                    result.getOrThrow()
                )
            }

            // A failure publishes SuggestedLocationData with an empty string and an empty list, so
            // observers still receive a value.
            if (result.exceptionOrNull() != null) {
                try {
                    suggestedLocationMutable.setValue(
                        SuggestedLocationData(
                            "",
                            ArrayList()
                        )
                    )
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }
}
