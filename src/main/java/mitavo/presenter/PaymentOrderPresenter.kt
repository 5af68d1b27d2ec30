package mitavo.presenter

import base.BasePresenter2
import com.gartanex.consumer.model.mitavo.cart.RenbeLioPaymentOrderResponsePojo
import com.gartanex.consumer.rest.DriveURestServiceNew
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * Creates the payment order for a Shine checkout: the amount is sent in INR as a user order with
 * the Shine flag set, and the order (or the error) goes back to the [PaymentOrderView].
 */
class PaymentOrderPresenter(
    private val view: PaymentOrderView,
    private val service: DriveURestServiceNew
) : BasePresenter2(view) {

    /**
     * Launch only hides the progress; no order is placed until placeOrder.
     */
    override fun onLaunch(isLaunched: Boolean) {
        view.hideProgress()
    }

    /**
     * Sent as currency "INR", the amount text, the user id, "user", the Shine flag "true", and
     * is3M as "true" or "false".
     */
    fun placeOrder(amount: String, userId: String, is3M: Boolean) {
        addDisposable(
            service.generateOrderIdWithoutConfig(
                "INR", amount, userId, "user", true.toString(), is3M.toString()
            )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onOrderCreated, view::onError)
        )
    }

    private fun onOrderCreated(data: RenbeLioPaymentOrderResponsePojo) {
        view.showPaymentOrder(data)
    }
}
