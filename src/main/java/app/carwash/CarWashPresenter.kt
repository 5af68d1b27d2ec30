/*
 * Fetches car wash data and sends a car wash notify request for the user's current position,
 * passing each result, or a placeholder error response, to an attached view. Both requests read
 * the location from the app controller, subscribe on the IO scheduler, deliver on the Android main
 * thread and are kept in a shared CompositeDisposable that disposeRequests clears for good. The
 * view must be attached before any result comes back.
 */
package app.carwash

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import presenter.BasePresenter
import com.gartanex.consumer.AppController
import com.gartanex.consumer.model.DefaultResponse
import com.gartanex.consumer.model.carWash.DUCarWashResponsePojo
import com.gartanex.consumer.rest.DriveURestServiceNew

class CarWashPresenter(private var driveURestServiceNew: DriveURestServiceNew) :
    BasePresenter() {

    private lateinit var repositoryConnector: CarWashView
    private var disposables = CompositeDisposable()

    fun attachView(repositoryConnector: CarWashView) {
        this.repositoryConnector = repositoryConnector
    }

    /**
     * Latitude and longitude fall back separately, each only when the stored location is null;
     * observeOn placed before subscribeOn still leaves callbacks on the main thread, since
     * subscribeOn only moves where the request starts.
     */
    fun fetchCarWash() {
        // Fixed coordinates are used while no current location is known
        disposables.add(driveURestServiceNew.fetchCarWashData(
            AppController.getAppControllerOrInit().currentAppLatLng?.latitude
                ?: 12.9695432,
            AppController.getAppControllerOrInit().currentAppLatLng?.longitude
                ?: 77.5909733
        )
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .subscribe(::onCarWashDataDelivered, ::onError)
        )
    }

    fun notifyCarWash() {
        // Fixed coordinates are used while no current location is known
        disposables.add(driveURestServiceNew.notifyCarWash(
            AppController.getAppControllerOrInit().currentAppLatLng?.latitude
                ?: 12.9695432,
            AppController.getAppControllerOrInit().currentAppLatLng?.longitude
                ?: 77.5909733
        )
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .subscribe(::onNotifyCarWashDataDelivered, ::onNotifyError)
        )
    }

    private fun onCarWashDataDelivered(data: DUCarWashResponsePojo) {
        repositoryConnector.renderCarWashData(data)
    }

    /**
     * No throwable detail reaches the view; it gets empty lists, "error" in the third field and
     * false for all three flags.
     */
    private fun onError(throwable: Throwable) {
        repositoryConnector.renderCarWashData(
            DUCarWashResponsePojo(emptyList(), emptyList(), "error", "", false, false, false)
        )
    }

    private fun onNotifyCarWashDataDelivered(data: DefaultResponse) {
        repositoryConnector.renderNotifyData(data)
    }

    private fun onNotifyError(throwable: Throwable) {
        // The view sees "error" in the second field and -1 in both integer fields, with the cause
        // discarded.
        repositoryConnector.renderNotifyData(DefaultResponse("", "error", 0.0, "", -1, -1, ""))
    }

    fun disposeRequests() {
        disposables.dispose()
    }

    interface CarWashView {
        fun renderCarWashData(data: DUCarWashResponsePojo)
        fun renderNotifyData(data: DefaultResponse)
    }
}
