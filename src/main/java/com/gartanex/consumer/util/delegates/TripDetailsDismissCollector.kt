/*
 * Dismisses the delegate's cancellation bottom sheet dialog when an emitted event yields unhandled
 * content; null events, handled events and a dialog that is not yet initialised are ignored.
 */
package com.gartanex.consumer.util.delegates

import kotlinx.coroutines.flow.FlowCollector
import app.viewmodel.dts.Event

class TripDetailsDismissCollector(private val delegate: BookingTrackingTripDetailsDelegate):
    FlowCollector<Event<Unit>?> {
    override suspend fun emit(value: Event<Unit>?) {
        if (value?.getContentIfNotHandled() != null) {
            // The lateinit dialog may not have been created yet
            val dialog = runCatching { delegate.cancellationBottomSheetDialog }.getOrNull()
            if (dialog != null) {
                dialog.dismiss()
            }
        }
    }
}
