/*
 * Fetches the available service slots for a service type, location, city and user, and passes the
 * response to the attached ServiceSlotsView on the Android main thread. Success and failure both
 * end in showServiceSlots, with a failure sent as an empty response with status "error", so the
 * view handles a single callback. attachView must run before a result arrives, and dispose() ends
 * any request still pending.
 */
package app.tortavel

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import com.gartanex.consumer.model.mitavo.carService.DUCarServiceSlotsResponsePojo
import com.gartanex.consumer.rest.DriveURestServiceNew
import presenter.BasePresenter

/**
 * Presenter for service slots fetching.
 */
class ServiceSlotsPresenter(private var driveURestServiceNew: DriveURestServiceNew) : BasePresenter() {

    interface ServiceSlotsView {
        fun showServiceSlots(data: DUCarServiceSlotsResponsePojo)
    }

    lateinit var repositoryConnector: ServiceSlotsView

    // Holds the subscriptions of the running requests until dispose() is called.
    private var disposables = CompositeDisposable()

    fun attachView(repositoryConnector: ServiceSlotsView) {
        this.repositoryConnector = repositoryConnector
    }

    fun fetchServiceSlots(
        serviceType: String,
        latitude: Double,
        longitude: Double,
        cityId: String,
        name: String,
        email: String
    ) {
        disposables.add(
            driveURestServiceNew.getServiceSlots(
                serviceType,
                latitude,
                longitude,
                cityId,
                name,
                email
            )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { data -> onDataDelivered(data) },
                    { throwable -> onError(throwable) }
                )
        )
    }

    fun onDataDelivered(data: DUCarServiceSlotsResponsePojo) {
        repositoryConnector.showServiceSlots(data)
    }

    fun onError(throwable: Throwable) {
        // A failed request is reported as an empty response with "error" status
        val errorResponse = DUCarServiceSlotsResponsePojo(ArrayList(), ArrayList(), "error", "")
        repositoryConnector.showServiceSlots(errorResponse)
    }

    /**
     * After dispose() the composite stays disposed, so any later fetchServiceSlots call has its
     * subscription disposed as soon as it is added and delivers nothing.
     */
    fun dispose() {
        disposables.dispose()
    }
}
