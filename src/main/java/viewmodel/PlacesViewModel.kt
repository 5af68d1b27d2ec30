package viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.gartanex.consumer.nearByPlaces.NearByRepository
import com.gartanex.consumer.nearByPlaces.Resource
import kotlinx.coroutines.launch

/**
 * Holds the state of a nearby search: Loading while it runs, then Success with a PlacesResult or
 * Error.
 */
class PlacesViewModel(private val repository: NearByRepository) : ViewModel() {

    private val state = MutableLiveData<Resource>()

    val placesState: LiveData<Resource>
        get() = state

    /** location is "latitude,longitude"; type is a Places type such as "gas_station". */
    fun searchNearBy(location: String, type: String) {
        // Set before the launch, so observers see Loading before any result.
        state.value = Resource.Loading
        viewModelScope.launch {
            // The repository's Resource is published as it is; no exception is caught here.
            state.value = repository.searchNearBy(location, type)
        }
    }
}
