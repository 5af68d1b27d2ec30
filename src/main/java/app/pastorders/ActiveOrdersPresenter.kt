/*
 * Loads the first page of active orders for a category from the REST service and passes the
 * result, or an empty "error" response, to one ActiveOrdersListener. The listener must be set
 * through setRepositoryConnector before any fetch or poll completes, because the lateinit field is
 * read on the main thread when results arrive. startPolling drives fetchActiveOrders from a timer.
 * stopPolling or onCleared dispose that timer, and onCleared also clears every disposable added
 * through addDisposable.
 */
package app.pastorders

import android.annotation.SuppressLint
import presenter.BasePresenter
import com.gartanex.consumer.model.orders.PastOrdersResponsePojo
import com.gartanex.consumer.rest.DriveURestServiceNew
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit

class ActiveOrdersPresenter(private var driveURestServiceNew: DriveURestServiceNew) : BasePresenter() {

    private lateinit var repositoryConnector: ActiveOrdersListener

    lateinit var pollingSubscription: Disposable

    private var disposables: CompositeDisposable = CompositeDisposable()

    fun addDisposable(disposable: Disposable) {
        disposables.add(disposable)
    }

    @SuppressLint("CheckResult")
    fun fetchActiveOrders(categoryName: String) {
        // Always asks for page 1 with PAGE_SIZE of 10, so each call replaces the listener's data
        // rather than adding a later page.
        driveURestServiceNew.getAppActiveOrders(PastOrdersRepository.PAGE_SIZE, 1, categoryName)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ onActiveOrderDataDelivered(it!!) }, { onActiveBookingError(it) })
    }

    // On failure the listener gets an empty response marked as "error".
    private fun onActiveBookingError(throwable: Throwable) {
        repositoryConnector.deliverOrders(PastOrdersResponsePojo(listOf(), listOf(), 0, "error"))
    }

    private fun onActiveOrderDataDelivered(data: PastOrdersResponsePojo) {
        repositoryConnector.deliverOrders(data)
    }

    fun setRepositoryConnector(repositoryConnector: ActiveOrdersListener) {
        this.repositoryConnector = repositoryConnector
    }

    // Re-fetches the active orders every 30 seconds until stopped.
    fun startPolling(categoryName: String) {
        // The initial delay of 0 makes the first fetch run at once, before the 30-second spacing
        // begins.
        pollingSubscription = Observable.interval(0, 30, TimeUnit.SECONDS)
            .repeat()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnError { throwable -> onActiveBookingError(throwable) }
            .subscribe { fetchActiveOrders(categoryName) }
        // Registering the timer here lets onCleared clear it along with any other added
        // disposables.
        addDisposable(pollingSubscription)
    }

    fun stopPolling() {
        // This check keeps a stopPolling call made before startPolling from touching the
        // uninitialized lateinit, which would throw.
        if (::pollingSubscription.isInitialized) {
            pollingSubscription.dispose()
        }
    }

    fun onCleared() {
        // clear() disposes the current members but leaves the container usable, so addDisposable
        // still works afterwards.
        disposables.clear()

        if (::pollingSubscription.isInitialized) {
            pollingSubscription.dispose()
        }
    }

    interface ActiveOrdersListener {
        fun deliverOrders(data: PastOrdersResponsePojo)
    }
}
