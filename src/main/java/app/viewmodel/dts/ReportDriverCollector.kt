/*
 * Emits a driver-report call state on changeCarState, then null after 100 ms, and suspends the
 * caller until both emissions and the delay finish.
 */
package app.viewmodel.dts

import com.gartanex.consumer.model.dts.ChangeBookingTypeResponse
import com.gartanex.consumer.util.delegates.SafeApiCall
import kotlinx.coroutines.delay

internal class ReportDriverCollector(private val viewModel: BookingTrackingViewModel) {
    suspend operator fun invoke(call: SafeApiCall<ChangeBookingTypeResponse>) {
        viewModel.changeCarState.emit(call)
        // Reset the state to null after a short delay
        delay(100)
        viewModel.changeCarState.emit(null)
    }
}
