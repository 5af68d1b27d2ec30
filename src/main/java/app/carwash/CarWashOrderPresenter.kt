/*
 * Runs three network calls for a car wash order: a promo code check, a payment order id request
 * and the order placement. Each runs on the IO scheduler and hands its result to an attached
 * CarWashCallback on the Android main thread. Failures never reach the callback as errors; each
 * becomes a placeholder response object instead. All subscriptions share one CompositeDisposable,
 * and attachRepositoryConnector must be called before any result arrives.
 */
package app.carwash

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import presenter.BasePresenter
import com.gartanex.consumer.model.DefaultResponse
import com.gartanex.consumer.model.carWash.PreRazorPayRequestCarWashPojo
import com.gartanex.consumer.model.mitavo.pre_order.PreRazorPayPojo
import com.gartanex.consumer.rest.DriveURestServiceNew
import java.util.ArrayList

class CarWashOrderPresenter(private var driveURestServiceNew: DriveURestServiceNew) : BasePresenter() {
    /**
     * Once disposed, a CompositeDisposable immediately disposes anything added later, so none of
     * the request methods does any work after disposeSubscriptions.
     */
    private var disposables = CompositeDisposable()

    fun validatePromoCode(promoCode: String, isWaterless: Boolean) {
        // subscribeOn runs the request on an IO thread even though it follows observeOn. A failure
        // goes to onError, which turns it into a placeholder DefaultResponse.
        disposables.add(
                driveURestServiceNew.validateDUWashPromoCode(promoCode, isWaterless)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeOn(Schedulers.io())
                        .subscribe({ onPromoCodeDataDelivered(it) }, { onError(it) })
        )
    }

    fun generateOrderId(requestData: PreRazorPayRequestCarWashPojo) {
        disposables.add(
                driveURestServiceNew.generateCarWashOrderId(requestData)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeOn(Schedulers.io())
                        .subscribe({ onOrderIdGenerated(it) }, { onOrderIdError(it) })
        )
    }

    /**
     * Method to dispose all the added subscriptions
     */
    fun disposeSubscriptions() {
        disposables.dispose()
    }

    /**
     * Create order for DU wash
     */
    fun createDUWashOrder(
            latitude: Double, longitude: Double, orderId: String, actualPrice: String, amountPaid: String,
            customerMobile: String, email: String, address: String, selectedTime: Long,
            promoCode: String, isWaterless: Boolean, addOnsList: ArrayList<Int>
    ) {
        // Success and failure both arrive through onOrderPlaced, so the callback must tell them
        // apart by the response fields. A failure carries -1 in both integer fields.
        disposables.add(
                driveURestServiceNew.createDUWashOrder(latitude, longitude, orderId, actualPrice, amountPaid,
                        customerMobile, email, address, selectedTime, promoCode, isWaterless, addOnsList)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeOn(Schedulers.io())
                        .subscribe({ onOrderPlacedDataDelivered(it) }, { onOrderPlacedDataDelivered(DefaultResponse("", "", 0.0, "", -1, -1, "", 0.0)) })
        )
    }

    /**
     * Attach the connector that receives the results
     */
    fun attachRepositoryConnector(repositoryConnector: CarWashCallback) {
        this.repositoryConnector = repositoryConnector
    }

    private fun onPromoCodeDataDelivered(data: DefaultResponse) {
        repositoryConnector.onPromoCodeData(data)
    }

    private fun onError(throwable: Throwable) {
        repositoryConnector.onPromoCodeData(DefaultResponse("", "", 0.0, "", -1, -1, "", 0.0))
    }

    /**
     * Reports a failure as a PreRazorPayPojo whose first field is "error", through the same
     * callback used for success.
     */
    private fun onOrderIdError(throwable: Throwable) {
        repositoryConnector.onOrderIdGenerated(PreRazorPayPojo("error", "INR", "", "", "", ""))
    }

    private fun onOrderIdGenerated(data: PreRazorPayPojo) {
        repositoryConnector.onOrderIdGenerated(data)
    }

    private fun onOrderPlacedDataDelivered(data: DefaultResponse) {
        repositoryConnector.onOrderPlaced(data)
    }

    /**
     * Any result arriving before attachRepositoryConnector throws
     * UninitializedPropertyAccessException.
     */
    lateinit var repositoryConnector: CarWashCallback

    interface CarWashCallback {
        fun onOrderPlaced(data: DefaultResponse)
        fun onPromoCodeData(data: DefaultResponse)
        fun onOrderIdGenerated(data: PreRazorPayPojo)
    }
}
