package com.gartanex.consumer.activity

import com.gartanex.consumer.model.rest.booking.TriggerSetAdditionalFareModel
import kotlinx.coroutines.flow.FlowCollector

/**
 * Forwards each additional-fare trigger to the map presenter for the current booking.
 */
internal class FareTriggerCollector(
    private val activity: BookingTrackingV3Activity
) : FlowCollector<TriggerSetAdditionalFareModel> {
    override suspend fun emit(value: TriggerSetAdditionalFareModel) {
        emitFareTrigger(value)
    }

    private suspend fun emitFareTrigger(model: TriggerSetAdditionalFareModel) {
        // Null text fields become empty strings and a null isAllowedAllDrivers becomes false;
        // toggle is passed through unchanged.
        BookingTrackingV3Activity.getMapPresenter(activity).setOptionalFare(
            BookingTrackingV3Activity.getBookingId2(activity),
            model.storedFare ?: "",
            model.allowAllDrivers ?: "",
            model.toggle,
            model.isAllowedAllDrivers ?: false,
            model.ctAction ?: ""
        )
    }
}
