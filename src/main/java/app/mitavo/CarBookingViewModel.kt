/*
 * Connects a booking screen to a presenter that validates promo codes and places pitstop orders.
 * The view model registers itself as the presenter's view at creation. Requests go out through
 * applyPromoCode and bookCarService, and results come back through the two show callbacks into
 * separate LiveData fields.
 */
package app.mitavo

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.tortavel.PitstopOrderPresenter
import com.gartanex.consumer.model.DefaultResponse

class CarBookingViewModel(private val repository: PitstopOrderPresenter) : ViewModel(), PitstopOrderPresenter.PitstopOrderView {

    /**
     * Must run before any request so the presenter has a view to call back with results.
     */
    init {
        repository.attachView(this)
    }

    val promoResult = MutableLiveData<DefaultResponse>()
    val bookingResult = MutableLiveData<DefaultResponse>()

    fun applyPromoCode(promoCode: String) {
        repository.validatePromoCode(promoCode)
    }

    override fun showOrderResult(data: DefaultResponse) {
        // postValue may be called from any thread and delivers on the main thread; if several
        // values are posted quickly, observers may see only the last one.
        bookingResult.postValue(data)
    }

    override fun showPromoResult(data: DefaultResponse) {
        promoResult.postValue(data)
    }

    fun bookCarService(
            carId: String,
            serviceKey: String,
            latitude: Double,
            longitude: Double,
            fuelType: String,
            pitstopKey: String,
            slotId: Int,
            promoCode: String,
            serviceName: String,
            actualPrice: String,
            isDoorstep: Boolean,
            slotTime: Long,
            address: String,
            cityId: String,
            email: String,
            userName: String
    ) {
        repository.placePitstopOrder(carId, serviceKey, latitude, longitude, fuelType, pitstopKey, slotId, promoCode, serviceName, actualPrice, isDoorstep, slotTime, address, cityId, email, userName)
    }

    override fun onCleared() {
        // Releases the presenter's resources once the owning screen is finished with this view
        // model.
        repository.dispose()
    }
}
