/*
 * Fetches the all-services data for a city and location in viewModelScope and publishes it through
 * a LiveData, setting an "error" placeholder on failure.
 */
package app.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.gartanex.consumer.model.allServices.DUAllServicesResponsePojo
import kotlinx.coroutines.launch
import repository.AllServicesRepository

/**
 * View model that fetches the all-services screen data.
 */
class DUAllServicesScreenViewModel(private val repository: AllServicesRepository) : ViewModel() {
    private val _allServicesData = MutableLiveData<DUAllServicesResponsePojo>()
    val allServicesData: MutableLiveData<DUAllServicesResponsePojo>
        get() = _allServicesData

    /**
     * The repository receives cityId, lat and lng unchanged.
     */
    fun fetchAccountScreenApi(cityId: String, lat: Double, lng: Double) {
        viewModelScope.launch {
            runCatching {
                repository.fetchAllServices(cityId, lat, lng)
            }.onSuccess {
                _allServicesData.setValue(it)
            }.onFailure {
                try {
                    // The fallback is an empty list tagged "error"; an exception thrown while
                    // setting it is only printed.
                    _allServicesData.setValue(DUAllServicesResponsePojo(ArrayList(), "error"))
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }
}
