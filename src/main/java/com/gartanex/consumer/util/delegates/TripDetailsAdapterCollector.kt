/*
 * Passes each non-null emitted pair of an Int and a trip detail list to the delegate's trip
 * details adapter; a null value or a missing adapter does nothing.
 */
package com.gartanex.consumer.util.delegates

import com.gartanex.consumer.model.dts.TripDetail
import kotlinx.coroutines.flow.FlowCollector

class TripDetailsAdapterCollector(private val delegate: BookingTrackingTripDetailsDelegate) : FlowCollector<Pair<Int, ArrayList<TripDetail>>?> {
    override suspend fun emit(value: Pair<Int, ArrayList<TripDetail>>?) {
        value?.let { pair ->
            delegate.tripDetailsAdapter?.updateTripDetails(pair)
        }
    }
}
