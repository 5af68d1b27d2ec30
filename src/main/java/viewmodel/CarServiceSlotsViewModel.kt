/*
 * Bridges a slots presenter to LiveData. The view model registers itself as the presenter's view
 * and forwards slot and reschedule requests. Each callback is republished in a LiveData field for
 * observers, and requests are disposed when the view model is cleared.
 */
package viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.carwash.CarServiceSlotsPresenter
import com.gartanex.consumer.model.DefaultResponse
import com.gartanex.consumer.model.mitavo.carService.DUCarServiceSlotsResponsePojo

class CarServiceSlotsViewModel(private val repository: CarServiceSlotsPresenter) : ViewModel(), CarServiceSlotsPresenter.CarServiceSlotsView {
    /**
     * This runs before the LiveData fields below are initialized, so the presenter must not call
     * renderSlots or renderRescheduleData during attachView.
     */
    init {
        repository.attachView(this)
    }

    private val _slotsData = MutableLiveData<DUCarServiceSlotsResponsePojo>()
    private val _actionResponse = MutableLiveData<DefaultResponse>()

    val slotsData: MutableLiveData<DUCarServiceSlotsResponsePojo>
        get() = _slotsData

    val actionResponse: MutableLiveData<DefaultResponse>
        get() = _actionResponse

    /**
     * setValue requires the main thread, so presenter callbacks must arrive there.
     */
    override fun renderSlots(data: DUCarServiceSlotsResponsePojo) {
        _slotsData.value = data
    }

    override fun renderRescheduleData(data: DefaultResponse) {
        _actionResponse.value = data
    }

    fun requestSlots(
        latitude: Double,
        longitude: Double,
        bookingId: String,
        isWaterless: Boolean,
        addOns: String
    ) {
        repository.fetchSlots(latitude, longitude, bookingId, isWaterless, addOns)
    }

    fun rescheduleBooking(bookingId: String, scheduledTime: Long) {
        repository.reschedule(bookingId, scheduledTime)
    }

    override fun onCleared() {
        repository.disposeRequests()
    }
}
