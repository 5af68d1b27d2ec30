package presenter.allservices

import presenter.BasePresenter
import com.gartanex.consumer.model.allServices.DUAllServicesResponsePojo
import com.gartanex.consumer.rest.DriveURestServiceNew
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

/**
 * Loads the all-services screen data; attachRepositoryConnector must run before any response
 * arrives, since the callbacks read the lateinit listener.
 */
class AllServicesPresenter(private val driveURestServiceNew: DriveURestServiceNew) : BasePresenter() {

    /**
     * A reply arriving before attachRepositoryConnector throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var servicesListener: ServicesListener
    private val disposables = CompositeDisposable()

    interface ServicesListener {
        fun onServicesLoaded(data: DUAllServicesResponsePojo)
    }

    fun attachRepositoryConnector(servicesListener: ServicesListener) {
        this.servicesListener = servicesListener
    }

    fun fetchAllServices(cityId: String, latitude: Double, longitude: Double) {
        // The request runs on the io scheduler; the listener is called on the main thread.
        disposables.add(
            driveURestServiceNew.getAllServices(cityId, latitude, longitude)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe({ servicesListener.onServicesLoaded(it!!) }, ::onError)
        )
    }

    /**
     * A failed request is delivered as an empty list with status "error", so the screen leaves its
     * loading state.
     */
    private fun onError(throwable: Throwable) {
        servicesListener.onServicesLoaded(DUAllServicesResponsePojo(ArrayList(), "error"))
    }

    fun dispose() {
        // After dispose the container disposes anything added, so a later fetchAllServices cancels
        // its own request at once.
        disposables.dispose()
    }
}
