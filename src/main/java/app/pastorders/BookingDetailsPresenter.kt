/*
 * Fetches one booking's details by id on the io scheduler and hands the result to the
 * BookingListener on the main thread. It also exposes a suspend call that asks the service to
 * email an invoice. setRepositoryConnector must run before a fetch completes, since the lateinit
 * listener is read when data arrives.
 */
package app.pastorders

import android.annotation.SuppressLint
import presenter.BasePresenter
import com.gartanex.consumer.model.rest.dalreRio.Booking
import com.gartanex.consumer.model.rest.dalreRio.EmailInvoiceResponseModel
import com.gartanex.consumer.rest.DriveURestServiceNew
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import retrofit2.Response

class BookingDetailsPresenter(private var driveURestServiceNew: DriveURestServiceNew) : BasePresenter() {

    private lateinit var repositoryConnector: BookingListener

    private var disposables: CompositeDisposable = CompositeDisposable()

    @SuppressLint("CheckResult")
    fun fetchBookingDetails(bookingId: String) {
        driveURestServiceNew.getPastOrderBookingDetails(bookingId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ onPastOrderDataDelivered(it!!) }, { onError(it) })

    }

    suspend fun sendInvoice(
        bookingId: String,
        email: String
    ): Response<EmailInvoiceResponseModel?>? {
        // Returns the Retrofit Response as is, so callers must check the status and body
        // themselves, and must call this from a coroutine.
        return driveURestServiceNew.sendEmailInvoice(bookingId, email)
    }

    // Errors while loading the booking details are ignored.
    private fun onError(throwable: Throwable) {
    }

    private fun onPastOrderDataDelivered(data: Booking) {
        repositoryConnector.deliverBooking(data)
    }

    fun setRepositoryConnector(repositoryConnector: BookingListener) {
        this.repositoryConnector = repositoryConnector
    }

    fun onCleared() {
        // dispose(), unlike clear(), leaves the container unusable, and any disposable added to it
        // later is disposed at once.
        disposables.dispose()
    }

    interface BookingListener {
        fun deliverBooking(data: Booking)
    }
}
