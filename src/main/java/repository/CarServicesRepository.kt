package repository

import com.gartanex.consumer.AppController
import com.gartanex.consumer.model.home.carServices.DUHomeCarServicesPojo
import com.gartanex.consumer.rest.DriveURestServiceNew
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

/**
 * Car servicing feed for one car; the result, or an "error" response with no feeds when the call
 * fails, goes to the callback set through setCallback.
 */
class CarServicesRepository(private val driveURestServiceNew: DriveURestServiceNew) {

    interface Callback {
        fun onCarServicesFetched(data: DUHomeCarServicesPojo)
    }

    /**
     * A reply arriving before setCallback throws UninitializedPropertyAccessException.
     */
    private lateinit var callback: Callback
    private val disposables = CompositeDisposable()

    fun setCallback(callback: Callback) {
        this.callback = callback
    }

    /**
     * Errors never reach the callback as exceptions; they become status "error" with an empty feed
     * list.
     */
    fun fetchCarServices(carId: String) {
        // With no signed-in user, an empty user id is sent.
        val appController = AppController.getAppControllerOrInit()
        // Same fallbacks as the other care requests: city "1" and fixed coordinates.
        disposables.add(
            driveURestServiceNew.getCarServicing(
                appController.user?.userId ?: "",
                carId,
                appController.homeScreenData?.cityId ?: "1",
                (appController.currentAppLatLng?.latitude ?: 12.9695432).toString(),
                (appController.currentAppLatLng?.longitude ?: 77.5909733).toString()
            )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { data -> callback.onCarServicesFetched(data) },
                    { callback.onCarServicesFetched(DUHomeCarServicesPojo("error", ArrayList())) }
                )
        )
    }

    /**
     * Unlike dispose, clear stops pending requests but allows later fetches.
     */
    fun clear() {
        disposables.clear()
    }
}
