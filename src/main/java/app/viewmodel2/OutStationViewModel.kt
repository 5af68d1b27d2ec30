package app.viewmodel2

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import androidx.lifecycle.switchMap
import app.callback.OutStationCallback
import com.gartanex.consumer.model.OutStationDestinationResponse

/**
 * The outstation destinations reachable from one city. Setting the city id loads its list once
 * an observer is attached; a failed request is published as an empty list with status "error".
 */
class OutStationViewModel(private val repository: OutStationCallback) : ViewModel() {

    private val cityId = MutableLiveData<String>()

    /**
     * switchMap drops the source for the previous id when a new id arrives, so only the latest
     * city's result reaches outStationData.
     */
    private val outStationData: LiveData<OutStationDestinationResponse> = cityId.switchMap { id ->
        liveData {
            emit(
                runCatching { repository.fetchOutStationCities(id) }
                    .getOrElse { OutStationDestinationResponse(emptyList(), "error") }
            )
        }
    }

    /**
     * setValue needs the main thread. Each call builds a new liveData block and loads again, even
     * when the id is the same.
     */
    fun setCityId(cityId: String) {
        this.cityId.value = cityId
    }

    fun getOutStationData(): LiveData<OutStationDestinationResponse> = outStationData
}
