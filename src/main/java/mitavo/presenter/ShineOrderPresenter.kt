/*
 * Places orders and checks an order's QC coupon status, passing each result to a ShineOrderView.
 * placeOrder adds the device's current latitude and longitude from AppController as parameters and
 * sends the request bodies. verifyCoupon queries by order id. Both requests run on the IO
 * scheduler and observe on the main thread. Both send failures to the shared onError, which calls
 * showError, and both register their disposables. onLaunch only hides the loader.
 */
package mitavo.presenter

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import com.gartanex.consumer.AppController
import com.gartanex.consumer.model.mitavo.QCStatusResponse.QCCouponStatusResponse
import com.gartanex.consumer.model.mitavo.order_creation.RenbeLioOrderCreationRequestBodyPojo
import com.gartanex.consumer.model.mitavo.order_creation.RenbeLioOrderCreationResponsePojo
import com.gartanex.consumer.rest.DriveURestServiceNew
import io.reactivex.functions.Consumer
import base.BasePresenter2

class ShineOrderPresenter(private var baseView: ShineOrderView, private var apiInterface: DriveURestServiceNew) : BasePresenter2(baseView) {

    override fun onLaunch(isLaunched: Boolean) {
        baseView.hideLoader()
    }

    fun onError(throwable: Throwable) {
        baseView.showError(throwable)
    }

    fun onOrderPlacedSuccessfully(data: RenbeLioOrderCreationResponsePojo) {
        baseView.showOrderDetails(data)
    }

    fun onShineQCVerified(data: QCCouponStatusResponse) {
        baseView.showCouponStatus(data)
    }

    fun placeOrder(requestBody: ArrayList<RenbeLioOrderCreationRequestBodyPojo>) {
        val params = HashMap<String, String>()
        // With no current location, both coordinates are sent as the literal string "0.0f".
        // Otherwise the number's text is sent, so a latitude of 12.5 becomes "12.5".
        params["latitude"] = if (AppController.getAppControllerOrInit().currentAppLatLng != null) AppController.getAppControllerOrInit().currentAppLatLng?.latitude.toString() else "0.0f"
        params["longitude"] = if (AppController.getAppControllerOrInit().currentAppLatLng != null) AppController.getAppControllerOrInit().currentAppLatLng?.longitude.toString() else "0.0f"
        // A new list with a nullable element type is built from requestBody, so the caller's list
        // object is not passed on.
        val disposable = apiInterface.createOrder(params, ArrayList<RenbeLioOrderCreationRequestBodyPojo?>(requestBody))
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .subscribe(Consumer(this::onOrderPlacedSuccessfully), Consumer(this::onError))
        addDisposable(disposable)
    }

    fun verifyCoupon(orderId: String) {
        val disposable = apiInterface.verifyShineQC(orderId)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .subscribe(Consumer(this::onShineQCVerified), Consumer(this::onError))
        addDisposable(disposable)
    }
}
