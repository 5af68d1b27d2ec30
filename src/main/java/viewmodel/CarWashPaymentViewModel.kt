/*
 * Connects a car wash order presenter to LiveData for a payment screen. Three public calls forward
 * promo validation, order-id generation and order creation to the presenter, which reports back
 * through the callbacks. Each callback stores its result in one LiveData field for the screen to
 * observe, and presenter subscriptions are disposed in onCleared.
 */
package viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.carwash.CarWashOrderPresenter
import com.gartanex.consumer.model.DefaultResponse
import com.gartanex.consumer.model.carWash.PreRazorPayRequestCarWashPojo
import com.gartanex.consumer.model.mitavo.pre_order.PreRazorPayPojo
import java.util.ArrayList

class CarWashPaymentViewModel(private val repository: CarWashOrderPresenter) : ViewModel(), CarWashOrderPresenter.CarWashCallback {
    private val _bookingResponse = MutableLiveData<DefaultResponse>()
    private val _actionResponse = MutableLiveData<DefaultResponse>()
    private val _preOrderData = MutableLiveData<PreRazorPayPojo>()

    /**
     * The LiveData fields are declared above this block, so they already exist if the presenter
     * calls back during attachment.
     */
    init {
        repository.attachRepositoryConnector(this)
    }

    val bookingResponse: MutableLiveData<DefaultResponse> get() = _bookingResponse

    val actionResponse: MutableLiveData<DefaultResponse> get() = _actionResponse

    val preOrderData: MutableLiveData<PreRazorPayPojo> get() = _preOrderData

    /**
     * Promo code results are published on bookingResponse, while order placement results go to
     * actionResponse.
     */
    override fun onPromoCodeData(data: DefaultResponse) {
        _bookingResponse.value = data
    }

    override fun onOrderIdGenerated(data: PreRazorPayPojo) {
        _preOrderData.value = data
    }

    override fun onOrderPlaced(data: DefaultResponse) {
        _actionResponse.value = data
    }

    /**
     * Order-id results arrive through onOrderIdGenerated and are published on preOrderData.
     */
    fun submitCarWashRequest(data: PreRazorPayRequestCarWashPojo) {
        repository.generateOrderId(data)
    }

    fun applyPromoCode(promoCode: String, isWaterless: Boolean) {
        repository.validatePromoCode(promoCode, isWaterless)
    }

    fun submitWashOrder(
        latitude: Double,
        longitude: Double,
        orderId: String,
        actualPrice: String,
        amountPaid: String,
        customerMobile: String,
        email: String,
        address: String,
        selectedTime: Long,
        promoCode: String,
        isWaterless: Boolean,
        addOnsList: ArrayList<Int>
    ) {
        repository.createDUWashOrder(
            latitude, longitude, orderId, actualPrice, amountPaid, customerMobile, email, address, selectedTime, promoCode, isWaterless, addOnsList
        )
    }

    override fun onCleared() {
        repository.disposeSubscriptions()
    }
}
