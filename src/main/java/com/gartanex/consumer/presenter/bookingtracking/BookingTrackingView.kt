/*
 * Callbacks the tracking presenter calls on the main thread: tracking started, fetched booking
 * details, the waypoint update result and the payment mode change result.
 */
package com.gartanex.consumer.presenter.bookingtracking

import com.gartanex.consumer.model.rest.newbooking.BookingResponse
import com.gartanex.consumer.model.rest.paymentMode.PaymentResponse
import base.BaseView2

interface BookingTrackingView : BaseView2 {
    fun showBookingDetails(bookingResponse: BookingResponse)
    fun onTrackingStarted()
    fun onWayPointUpdated(bookingResponse: BookingResponse)
    fun onPaymentModeChanged(paymentResponse: PaymentResponse)
}
