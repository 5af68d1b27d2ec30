/*
 * Exposes the preferred-driver add, fetch and remove calls to the UI as shared flows, plus
 * LiveData for a selected list position and a message. Each call runs its repository request in
 * viewModelScope and emits the response body on success. On an unsuccessful response or any
 * exception, it emits a model with status "failed" instead, so collectors check the status rather
 * than catch errors. The launched jobs are cancelled when the ViewModel is cleared.
 */
package galmerix

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.gartanex.consumer.model.preferred_drivers.GalmeRixResponseModel
import repository.PreferredDriversRepository
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

class GalmeRixViewModel(private var repository: PreferredDriversRepository) : ViewModel() {
    // Replays the last three results to new collectors
    private var fetchDriversFlow: MutableSharedFlow<GalmeRixResponseModel> = MutableSharedFlow(3)
    val fetchDriversState: SharedFlow<GalmeRixResponseModel> = fetchDriversFlow.asSharedFlow()

    /**
     * With no replay, an add result emitted while nothing is collecting is dropped, so the UI must
     * be collecting before it calls addPreferredDriver; the same holds for removes.
     */
    private var addDriverFlow: MutableSharedFlow<GalmeRixResponseModel> = MutableSharedFlow()
    val addDriverState: SharedFlow<GalmeRixResponseModel> = addDriverFlow.asSharedFlow()

    private var removeDriverFlow: MutableSharedFlow<GalmeRixResponseModel> = MutableSharedFlow()
    val removeDriverState: SharedFlow<GalmeRixResponseModel> = removeDriverFlow.asSharedFlow()

    /**
     * Nullable, so passing null to setSelectedPosition clears the selection for observers.
     */
    private var selectedPosition = MutableLiveData<Int?>()
    val selectedPositionLive: LiveData<Int?> = selectedPosition

    private var _message: MutableLiveData<String?> = MutableLiveData()
    val message: LiveData<String?> = _message

    private var _toast: MutableLiveData<String?> = MutableLiveData()
    private val toast: LiveData<String?> = _toast

    /**
     * Both arguments default to null and go to the repository unchanged; which one identifies the
     * driver is left to the repository.
     */
    fun addPreferredDriver(driverId: String? = null, phone: String? = null) {
        viewModelScope.launch {
            try {
                val response = repository.addPreferredDriver(driverId, phone)
                if (response.isSuccessful) {
                    // A successful response with a null body emits nothing, so collectors get no
                    // result at all for that call.
                    response.body()?.let {
                        addDriverFlow.emit(it)
                    }
                } else {
                    addDriverFlow.emit(GalmeRixResponseModel(status = "failed", message = "Something went Wrong!!."))
                }
            } catch (e: Exception) {
                addDriverFlow.emit(GalmeRixResponseModel(status = "failed", message = "Something went Wrong!!."))
            }
        }
    }

    fun getGalmeRix() {
        viewModelScope.launch {
            try {
                val response = repository.getGalmeRix()
                if (response.isSuccessful) {
                    response.body()?.let {
                        fetchDriversFlow.emit(it)
                    }
                } else {
                    // Unlike add and remove, a failed fetch carries only the "failed" status and
                    // no message text.
                    fetchDriversFlow.emit(GalmeRixResponseModel(status = "failed"))
                }
            } catch (e: Exception) {
                fetchDriversFlow.emit(GalmeRixResponseModel(status = "failed"))
            }
        }
    }

    fun removePreferredDriver(driverId: String? = null, phone: String? = null) {
        viewModelScope.launch {
            try {
                // Takes the same driverId and phone pair as the add call, passed through
                // unchanged.
                val response = repository.removePreferredDriver(driverId, phone)
                if (response.isSuccessful) {
                    response.body()?.let {
                        removeDriverFlow.emit(it)
                    }
                } else {
                    removeDriverFlow.emit(GalmeRixResponseModel(status = "failed", message = "Something went Wrong!!."))
                }
            } catch (e: Exception) {
                removeDriverFlow.emit(GalmeRixResponseModel(status = "failed", message = "Something went Wrong!!."))
            }
        }
    }

    fun postMessage(message: String?) {
        // setValue must run on the main thread; calling this from a background thread throws.
        _message.value = message
    }

    fun setSelectedPosition(position: Int?) {
        selectedPosition.value = position
    }
}
