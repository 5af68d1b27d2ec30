/*
 * Drives a booking tracking screen. On launch it tells the view that tracking began, fetches the
 * booking once, then starts a timer that re-fetches it every
 * AppConstants.TIME_INTERVAL_TRACKING_SCREEN milliseconds. Each REST call runs on the io scheduler
 * and hands its result, on the Android main thread, to a matching view callback, and failures go
 * to onError. Waypoint and payment mode updates follow the same pattern, and each subscription is
 * passed to addDisposable from BasePresenter2.
 */
package com.gartanex.consumer.presenter.bookingtracking

import com.gartanex.consumer.model.rest.newbooking.BookingResponse
import com.gartanex.consumer.model.rest.paymentMode.PaymentResponse
import com.gartanex.consumer.util.AppConstants
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import base.BasePresenter2
import app.rest.RestServiceFactory

class BookingTrackingPresenter(
    private var bookingId: String,
    private var bookingTrackingView: BookingTrackingView,
    private var serviceAdapter: RestServiceFactory
) : BasePresenter2(bookingTrackingView) {
    /**
     * Assigned only by startPolling; being lateinit, stopPolling must check isInitialized before
     * touching it.
     */
    lateinit var pollingSubscription: Disposable

    override fun onLaunch(isLaunched: Boolean) {
        // Nothing runs when isLaunched is false, so the first fetch and polling begin only on a
        // launch.
        if (isLaunched) {
            bookingTrackingView.onTrackingStarted()
            fetchBookingDetails(bookingId)
            startPolling()
        }
    }

    /**
     * Uses its bookingId argument, not the field; the polling timer passes the field.
     */
    fun fetchBookingDetails(bookingId: String) {
        val subscription = serviceAdapter.getService()
            .getNewBookingDetails(bookingId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { bookingDetails -> onBookingDetailsFetched(bookingDetails) },
                { error -> onError(error) }
            )
        addDisposable(subscription)
    }

    /**
     * Always sends the presenter's bookingId field, and the returned booking goes to
     * onWayPointUpdated.
     */
    fun updateWayPoint(
        wayPointLocality: String,
        wayPointAddress: String,
        wayPointLatitude: String,
        wayPointLongtitude: String
    ) {
        val subscription = serviceAdapter.getService()
            .updateWaypoint(
                bookingId,
                wayPointLocality,
                wayPointAddress,
                wayPointLatitude,
                wayPointLongtitude
            )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { bookingDetails -> onWayPointDataUpdated(bookingDetails) },
                { error -> onError(error) }
            )
        addDisposable(subscription)
    }

    /**
     * Unlike updateWayPoint, the booking id comes from the caller rather than the field.
     */
    fun updatePaymentMode2(bookingId: String, paymentMode: String) {
        val subscription = serviceAdapter.getService()
            .updatePaymentMode(bookingId, paymentMode)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { paymentResponse -> onPaymentModeUpdated(paymentResponse) },
                { error -> onError(error) }
            )
        addDisposable(subscription)
    }

    fun onWayPointDataUpdated(bookingDetails: BookingResponse) {
        bookingTrackingView.onWayPointUpdated(bookingDetails)
    }

    fun onPaymentModeUpdated(paymentResponse: PaymentResponse) {
        bookingTrackingView.onPaymentModeChanged(paymentResponse)
    }

    private fun onBookingDetailsFetched(bookingDetails: BookingResponse) {
        bookingTrackingView.showBookingDetails(bookingDetails)
    }

    private fun onError(throwable: Throwable) {}

    // Re-fetches the booking details on every tick of the tracking interval
    fun startPolling() {
        // The first tick comes one full interval after launch, following the fetch onLaunch
        // already made. Each tick starts a separate fetchBookingDetails subscription, and each of
        // those is also passed to addDisposable.
        pollingSubscription = Observable.interval(
            AppConstants.TIME_INTERVAL_TRACKING_SCREEN,
            TimeUnit.MILLISECONDS
        )
            .repeat()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnError { error -> onError(error) }
            .subscribe { fetchBookingDetails(bookingId) }
        addDisposable(pollingSubscription)
    }

    fun stopPolling() {
        // Does nothing if startPolling never ran. Disposing stops only the timer, so a fetch
        // already in flight still reaches the view.
        if (::pollingSubscription.isInitialized) {
            pollingSubscription.dispose()
        }
    }
}
