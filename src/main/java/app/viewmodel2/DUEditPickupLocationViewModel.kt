/*
 * Runs pickup-location and drop-location updates through DuEditPickupLocationRepository in
 * viewModelScope coroutines and publishes each outcome on its own LiveData. A successful call
 * publishes the repository's response unchanged. An exception from the call becomes a fixed
 * response with the message "Something went wrong!" and status "error", so observers get a value
 * in both cases.
 */
package app.viewmodel2

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.gartanex.consumer.model.DtsDefaultResponse
import kotlinx.coroutines.launch
import repository.DuEditPickupLocationRepository

class DUEditPickupLocationViewModel(private val repository: DuEditPickupLocationRepository): ViewModel() {

    private val fetchResult = MutableLiveData<DtsDefaultResponse>()
    /**
     * The public property is the same MutableLiveData object as fetchResult, so callers can set it
     * as well as observe it.
     */
    val fetchResultLive: MutableLiveData<DtsDefaultResponse> = fetchResult

    private val changeDropResult = MutableLiveData<DtsDefaultResponse>()
    val changeDropResultLive: MutableLiveData<DtsDefaultResponse> = changeDropResult

    fun fetchPickupLocation(address: String, lat: Double, lng: Double, bookingId: String, av: String, src: String, flow: String?) {

        // viewModelScope runs on the main dispatcher, which allows assigning value directly; the
        // coroutine is cancelled when the view model is cleared.
        viewModelScope.launch {

            runCatching {
                repository.fetchPickupLocation(address, lat, lng, bookingId, av, src, flow)
            }.onSuccess {
                fetchResult.value = it
            }.onFailure {
                try {
                    fetchResult.value = DtsDefaultResponse("Something went wrong!", "error")
                }
                catch (ex: Exception) {
                    fetchResult.value = DtsDefaultResponse("Something went wrong!", "error")
                }
            }

        }

    }

    fun changeDropLocation(address: String, lat: Double, lng: Double, bookingId: String, av: String, src: String, flow: String?) {

        // Works like fetchPickupLocation but calls changeDropLocation and writes its outcome to
        // changeDropResult.
        viewModelScope.launch {

            runCatching {
                repository.changeDropLocation(address, lat, lng, bookingId, av, src, flow)
            }.onSuccess {
                changeDropResult.value = it
            }.onFailure {
                // failures are reported through the drop-location result
                try {
                    // A drop-change failure is posted to changeDropResult, so observers of
                    // changeDropResultLive see errors.
                    changeDropResult.value = DtsDefaultResponse("Something went wrong!", "error")
                }
                catch (ex: Exception) {
                    changeDropResult.value = DtsDefaultResponse("Something went wrong!", "error")
                }
            }

        }

    }
}
