/*
 * Publishes a change-booking-type call state on changeBookingTypeStateFlow, then null 100 ms
 * later; invoke suspends through both emissions and the delay, so its caller resumes only after
 * the reset.
 */
package app.viewmodel.dts

import com.gartanex.consumer.model.dts.ChangeBookingTypeResponse
import com.gartanex.consumer.util.delegates.SafeApiCall
import kotlinx.coroutines.delay

internal class ChangeBookingTypeCollector(
    private val viewModel: BookingTrackingViewModel
) {
    suspend operator fun invoke(call: SafeApiCall<ChangeBookingTypeResponse>) {
        viewModel.changeBookingTypeStateFlow.emit(call)
        // Reset the state to null after a short delay
        delay(100)
        viewModel.changeBookingTypeStateFlow.emit(null)
    }
}
