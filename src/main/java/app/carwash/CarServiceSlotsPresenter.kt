/*
 * Loads bookable car service slots and reschedules a booking through the REST service, handing
 * each result to an attached view. Each request runs on the IO scheduler, delivers on the Android
 * main thread and is tracked in one shared CompositeDisposable. Failures become placeholder
 * responses marked "error", so the view gets a render call on success and on failure alike.
 * attachView must be called before any result arrives, and disposeRequests ends every tracked
 * request.
 */
package app.carwash

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import presenter.BasePresenter
import com.gartanex.consumer.model.DefaultResponse
import com.gartanex.consumer.model.mitavo.carService.DUCarServiceSlotsResponsePojo
import com.gartanex.consumer.rest.DriveURestServiceNew

class CarServiceSlotsPresenter(private var driveURestServiceNew: DriveURestServiceNew) :
    BasePresenter() {

    /**
     * Being lateinit, this makes any callback that fires before attachView throw
     * UninitializedPropertyAccessException.
     */
    lateinit var repositoryConnector: CarServiceSlotsView
    /**
     * Once disposed, a CompositeDisposable disposes anything added later at once, so requests made
     * after disposeRequests deliver nothing.
     */
    private var disposables = CompositeDisposable()

    fun attachView(repositoryConnector: CarServiceSlotsView) {
        this.repositoryConnector = repositoryConnector
    }


    fun fetchSlots(latitude: Double, longitude: Double, bookingId: String, isWaterless: Boolean, addOns: String) {
        disposables.add(
            driveURestServiceNew.getCarWashServiceSlots(latitude, longitude, bookingId, isWaterless, addOns)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(::onDataDelivered, ::onError)
        )
    }

    private fun onDataDelivered(data: DUCarServiceSlotsResponsePojo) {
        repositoryConnector.renderSlots(data)
    }

    /**
     * The throwable is dropped; the view only sees empty slot lists with "error" in the third
     * field.
     */
    private fun onError(throwable: Throwable) {
        repositoryConnector.renderSlots(
            DUCarServiceSlotsResponsePojo(
                ArrayList(),
                ArrayList(),
                "error",
                ""
            )
        )
    }

    fun reschedule(bookingId: String, scheduledTime: Long) {
        disposables.add(
            driveURestServiceNew.rescheduleCarWashBooking(bookingId, scheduledTime)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(::onRescheduledDataDelivered, ::onRescheduledError)
        )
    }

    private fun onRescheduledDataDelivered(data: DefaultResponse) {
        repositoryConnector.renderRescheduleData(data)
    }

    /**
     * Error detail is discarded; the view sees "error" in the second field and -1 in both integer
     * fields.
     */
    private fun onRescheduledError(throwable: Throwable) {
        repositoryConnector.renderRescheduleData(DefaultResponse("", "error", 0.0, "", -1, -1, "", 0.0))
    }

    fun disposeRequests() {
        disposables.dispose()
    }

    interface CarServiceSlotsView {
        fun renderSlots(data: DUCarServiceSlotsResponsePojo)
        fun renderRescheduleData(data: DefaultResponse)
    }

}
