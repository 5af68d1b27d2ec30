package app.carwash

import presenter.BasePresenter
import com.gartanex.consumer.model.DefaultResponse
import com.gartanex.consumer.model.carWash.PreRazorPayRequestCarWashPojo
import com.gartanex.consumer.model.mitavo.pre_order.PreRazorPayPojo
import com.gartanex.consumer.rest.DriveURestServiceNew
import java.util.ArrayList

class CarWashOrderPresenter(private var driveURestServiceNew: DriveURestServiceNew) : BasePresenter() {
    /**
     * All subscriptions are collected here so disposeSubscriptions can release them together.
     */
    private var disposables = ib.a_2()

    fun validatePromoCode(promoCode: String, isWaterless: Boolean) {
        disposables.b(
                driveURestServiceNew.validateDUWashPromoCode(promoCode, isWaterless)
                        .observeOn(hb.a_2.a())
                        .subscribeOn(Cb.a_2.b())
                        .subscribe({ onPromoCodeDataDelivered(it) }, { onError(it) })
        )
    }

    fun generateOrderId(requestData: PreRazorPayRequestCarWashPojo) {
        disposables.b(
                driveURestServiceNew.generateCarWashOrderId(requestData)
                        .observeOn(hb.a_2.a())
                        .subscribeOn(Cb.a_2.b())
                        .subscribe({ onOrderIdGenerated(it) }, { onOrderIdError(it) })
        )
    }

    /**
     * Method to dispose all the added subscriptions
     */
    override fun disposeSubscriptions() {
        // Subscriptions disposed here no longer deliver results to repositoryConnector.
        disposables.d()
    }

    /**
     * Create order for DU wash
     */
    fun createDUWashOrder(
            latitude: Double, longitude: Double, orderId: String, actualPrice: String, amountPaid: String,
            customerMobile: String, email: String, address: String, selectedTime: Long,
            promoCode: String, isWaterless: Boolean, addOnsList: ArrayList<Int>
    ) {
        disposables.b(
                driveURestServiceNew.createDUWashOrder(latitude, longitude, orderId, actualPrice, amountPaid,
                        customerMobile, email, address, selectedTime, promoCode, isWaterless, addOnsList)
                        .observeOn(hb.a_2.a())
                        .subscribeOn(Cb.a_2.b())
                        .subscribe({ onOrderPlacedDataDelivered(it) }, { onError(it) })
        )
    }

    /**
     * Attach the connector that receives the results
     */
    fun attachRepositoryConnector(repositoryConnector: CarWashCallback) {
        // Must be attached before any request completes, because every result handler reads this
        // lateinit property.
        this.repositoryConnector = repositoryConnector
    }

    private fun onPromoCodeDataDelivered(data: DefaultResponse) {
        repositoryConnector.onPromoCodeData(data)
    }

    private fun onError(throwable: Throwable) {
        // Any failure is turned into a placeholder response with -1 in two of its fields, so the
        // callback sees an empty result instead of an exception.
        repositoryConnector.onPromoCodeData(DefaultResponse("", "", 0.0, "", -1, -1, "", 0.0))
    }

    private fun onOrderIdError(throwable: Throwable) {
        // A failed order-id request is reported through the normal callback with "error" as the
        // first field and INR as the currency, so callers must check that field.
        repositoryConnector.onOrderIdGenerated(PreRazorPayPojo("error", "INR", "", "", "", ""))
    }

    private fun onOrderIdGenerated(data: PreRazorPayPojo) {
        repositoryConnector.onOrderIdGenerated(data)
    }

    private fun onOrderPlacedDataDelivered(data: DefaultResponse) {
        repositoryConnector.onOrderPlaced(data)
    }

    /**
     * Declared lateinit because the connector is supplied after construction through
     * attachRepositoryConnector.
     */
    lateinit var repositoryConnector: CarWashCallback

    interface CarWashCallback {
        fun onOrderPlaced(data: DefaultResponse)
        fun onPromoCodeData(data: DefaultResponse)
        fun onOrderIdGenerated(data: PreRazorPayPojo)
    }
}
