/*
 * Starts booking-tracking polling for the activity's booking whenever the collected flow emits
 * true, and ignores false. emit only delegates to handleBookingStatus, so the status can also be
 * handled by calling it directly.
 */
package com.gartanex.consumer.activity

import kotlinx.coroutines.flow.FlowCollector

/**
 * A simple [FlowCollector] implementation that forwards [emit] events to [handleBookingStatus].
 */
internal class BookingTrackingV3ActivityStatusCollector(
    private val activity: BookingTrackingV3Activity
) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        handleBookingStatus(value)
    }

    suspend fun handleBookingStatus(it: Boolean) {
        if (it) {
            BookingTrackingV3Activity.getMapPresenter(activity).startBookingTrackingPolling(BookingTrackingV3Activity.getBookingId(activity))
        }
    }
}
