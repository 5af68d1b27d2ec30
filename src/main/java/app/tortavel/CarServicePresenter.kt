/*
 * Loads two lists of car services from the REST service, the most popular ones for a vehicle and
 * location and the pitstop ones for a city, and hands each result to the attached CarServiceView.
 * Each fetch runs its request on the io scheduler, switches to the Android main thread and sends
 * success or failure to a callback that calls the matching view method, so the view gets a
 * response object in both cases. The view must be attached before any result arrives, and
 * dispose() ends every request still running.
 */
package app.tortavel

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import com.gartanex.consumer.AppController
import com.gartanex.consumer.model.mitavo.carService.DUCarServiceResponsePojo
import com.gartanex.consumer.model.mitavo.carService.DUMostPopularCarServiceResponse
import com.gartanex.consumer.rest.DriveURestServiceNew
import presenter.BasePresenter

/**
 * Presenter for all car service data fetching.
 * Handles both most popular services and pitstop services in one view contract.
 */
class CarServicePresenter(private var driveURestServiceNew: DriveURestServiceNew) : BasePresenter() {

    interface CarServiceView {
        fun showMostPopularServices(data: DUMostPopularCarServiceResponse)
        fun showPitstopServices(data: DUCarServiceResponsePojo)
    }

    lateinit var repositoryConnector: CarServiceView

    // Holds the subscriptions of the running requests until dispose() is called.
    private var disposables = CompositeDisposable()

    fun attachView(repositoryConnector: CarServiceView) {
        this.repositoryConnector = repositoryConnector
    }

    fun fetchMostPopularServices(
        category: String,
        vehicleKey: String,
        fuelType: String,
        doorStep: Int,
        mostPopular: Int,
        latitude: Double,
        longitude: Double
    ) {
        // The city comes from the app-wide home screen data; when that data or its cityId is null,
        // the request is sent with "1" instead.
        val cityId = AppController.getInstance().homeScreenData?.cityId ?: "1"

        // The request runs on the io scheduler and its result is observed on the main thread, so
        // the view callbacks can touch the UI.
        disposables.add(
            driveURestServiceNew.getMostPopularCarServices(
                category,
                vehicleKey,
                fuelType,
                cityId,
                doorStep,
                mostPopular,
                latitude,
                longitude
            )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { data -> onMostPopularDataDelivered(data) },
                    { throwable -> onMostPopularDataError(throwable) }
                )
        )
    }

    fun fetchPitstopServices() {
        val cityId = AppController.getInstance().homeScreenData?.cityId ?: "1"
        disposables.add(
            driveURestServiceNew.getPitstopCarServices(cityId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { data -> onDataDelivered(data) },
                    { throwable -> onError(throwable) }
                )
        )
    }

    private fun onMostPopularDataDelivered(data: DUMostPopularCarServiceResponse) {
        repositoryConnector.showMostPopularServices(data)
    }

    private fun onMostPopularDataError(throwable: Throwable) {
        // A failed request is reported as an empty response with "error" status
        val errorResponse = DUMostPopularCarServiceResponse(ArrayList(), "error")
        repositoryConnector.showMostPopularServices(errorResponse)
    }

    fun onDataDelivered(data: DUCarServiceResponsePojo) {
        repositoryConnector.showPitstopServices(data)
    }

    fun onError(throwable: Throwable) {
        // Mirrors onMostPopularDataError: an empty list with status "error" goes to
        // showPitstopServices, and the throwable itself is not passed on.
        val errorResponse = DUCarServiceResponsePojo(ArrayList(), "error")
        repositoryConnector.showPitstopServices(errorResponse)
    }

    fun dispose() {
        disposables.dispose()
    }
}
