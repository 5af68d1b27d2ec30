/*
 * Passes each Int the collected flow emits to the map presenter's updateTripDetails, together with
 * the activity's current trip details. The !! throws NullPointerException if tripDetails is null
 * when a value arrives.
 */
package com.gartanex.consumer.activity

import kotlinx.coroutines.flow.FlowCollector

/**
 * A simple [FlowCollector] implementation that forwards [emit] events to [updateTripDetails].
 */
internal class BookingTrackingV3ActivityUpdateTripDetailsCollector(
    private val activity: BookingTrackingV3Activity
) : FlowCollector<Int> {
    override suspend fun emit(value: Int) {
        updateTripDetails(value)
    }

    suspend fun updateTripDetails(it: Int) {
        BookingTrackingV3Activity.getMapPresenter(activity).updateTripDetails(it,
            (BookingTrackingV3Activity.getBookingTrackingDetails(activity).tripDetails!!)
        )
    }
}
