/*
 * Asks the map presenter for optional fare details on the current booking each time a pair is
 * emitted. Only the pair's second element is used, with null becoming an empty string; the Boolean
 * is ignored and the third argument is always empty.
 */
package com.gartanex.consumer.activity

import kotlinx.coroutines.flow.FlowCollector

internal class BookingStatusCollector(
    private val activity: BookingTrackingV3Activity
) : FlowCollector<Pair<Boolean, String?>> {
    override suspend fun emit(value: Pair<Boolean, String?>) {
        emitBookingMessage(value)
    }

    private suspend fun emitBookingMessage(pair: Pair<Boolean, String?>) {
        BookingTrackingV3Activity.getMapPresenter(activity).getOptionalFareDetails(
            BookingTrackingV3Activity.getBookingId(activity),
            pair.second ?: "",
            ""
        )
    }
}
