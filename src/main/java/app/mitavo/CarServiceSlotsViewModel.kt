/*
 * Requests service slots for a location through a presenter. It registers itself as that
 * presenter's view, and each result the presenter returns is posted to slotsResult for observers.
 */
package app.mitavo

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.tortavel.ServiceSlotsPresenter
import com.gartanex.consumer.model.mitavo.carService.DUCarServiceSlotsResponsePojo

class CarServiceSlotsViewModel(private val repository: ServiceSlotsPresenter) : ViewModel(), ServiceSlotsPresenter.ServiceSlotsView {

    init{
        repository.attachView(this)
    }

    val slotsResult = MutableLiveData<DUCarServiceSlotsResponsePojo>()

    fun loadSlots(serviceType: String, latitude: Double, longitude: Double, cityId: String, name: String, email: String) {
        // Returns immediately; the slots arrive later through showServiceSlots.
        repository.fetchServiceSlots(serviceType, latitude, longitude, cityId, name, email)
    }

    override fun showServiceSlots(data: DUCarServiceSlotsResponsePojo) {
        slotsResult.postValue(data)
    }

    override fun onCleared() {
        repository.dispose()
    }
}
