/*
 * Forwards each additional-fare trigger to updatePickUpFareDistance on the map presenter, using
 * the booking id read at emit time. No filtering happens, so a repeated trigger is forwarded
 * again, in the order the flow delivers it.
 */
package com.gartanex.consumer.activity

import com.gartanex.consumer.model.rest.booking.TriggerSetAdditionalFareModel
import kotlinx.coroutines.flow.FlowCollector

internal class FareTriggerCollector(
    private val activity: BookingTrackingV3Activity
) : FlowCollector<TriggerSetAdditionalFareModel> {
    override suspend fun emit(value: TriggerSetAdditionalFareModel) {
        emitFareTrigger(value)
    }

    private suspend fun emitFareTrigger(model: TriggerSetAdditionalFareModel) {
        // Null text fields become empty strings; "all drivers" follows allowAllDrivers == "1";
        // toggle is passed through unchanged.
        BookingTrackingV3Activity.getMapPresenter(activity).updatePickUpFareDistance(
            BookingTrackingV3Activity.getBookingId(activity),
            model.storedFare ?: "",
            model.allowAllDrivers ?: "",
            model.toggle,
            model.ctAction ?: ""
        )
    }
}
