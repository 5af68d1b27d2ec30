/*
 * Sends two kinds of pitstop requests, placing an order and checking a promo code, and reports
 * each outcome to the attached PitstopOrderView. Both requests run on the io scheduler and are
 * observed on the Android main thread. Order results and failures go to showOrderResult, and promo
 * results and failures go to showPromoResult. A failure is turned into a DefaultResponse carrying
 * "error", so the view receives an object rather than an exception. attachView must be called
 * before a result comes back, and dispose() ends all pending requests.
 */
package app.tortavel

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import com.gartanex.consumer.model.DefaultResponse
import com.gartanex.consumer.rest.DriveURestServiceNew
import presenter.BasePresenter

/**
 * Presenter for pitstop order creation and promo validation.
 * Handles both order placement and promo code validation.
 */
class PitstopOrderPresenter(private var driveURestServiceNew: DriveURestServiceNew) : BasePresenter() {

    interface PitstopOrderView {
        fun showOrderResult(data: DefaultResponse)
        fun showPromoResult(data: DefaultResponse)
    }

    /**
     * Set by attachView; reading it before then throws, so a request that finishes before a view
     * is attached fails in its callback.
     */
    lateinit var repositoryConnector: PitstopOrderView

    // Holds the subscriptions of the running requests until dispose() is called.
    private var disposables = CompositeDisposable()

    fun attachView(repositoryConnector: PitstopOrderView) {
        this.repositoryConnector = repositoryConnector
    }

    fun placePitstopOrder(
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
        // All sixteen arguments go to createPitstopOrder in the order they arrive; the presenter
        // adds only the threading and the callbacks.
        disposables.add(
            driveURestServiceNew.createPitstopOrder(
                carId,
                serviceKey,
                latitude,
                longitude,
                fuelType,
                pitstopKey,
                slotId,
                promoCode,
                serviceName,
                actualPrice,
                isDoorstep,
                slotTime,
                address,
                cityId,
                email,
                userName
            )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { data -> onDataDelivered(data) },
                    { throwable -> onError(throwable) }
                )
        )
    }

    fun onDataDelivered(data: DefaultResponse) {
        repositoryConnector.showOrderResult(data)
    }

    fun onError(throwable: Throwable) {
        // A failed request is reported as a response with "error" status
        val errorResponse = DefaultResponse("error", "error", 0.0, "", 0, 0, "")
        repositoryConnector.showOrderResult(errorResponse)
    }

    fun validatePromoCode(promoCode: String) {
        // The fixed "pitstop" argument is sent alongside the code on every validation request.
        disposables.add(
            driveURestServiceNew.validatePitstopPromoCode(promoCode, "pitstop")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { data -> onPromoDataDelivered(data) },
                    { throwable -> onPromoError(throwable) }
                )
        )
    }

    private fun onPromoDataDelivered(data: DefaultResponse) {
        repositoryConnector.showPromoResult(data)
    }

    private fun onPromoError(throwable: Throwable) {
        // Same placeholder as onError, but sent to showPromoResult so the view can tell a failed
        // promo check from a failed order.
        val errorResponse = DefaultResponse("error", "error", 0.0, "", 0, 0, "")
        repositoryConnector.showPromoResult(errorResponse)
    }


    fun dispose() {
        disposables.dispose()
    }
}
