/*
 * Passes each SafeApiCall result unchanged to the view model's contactState, with no filtering or
 * mapping.
 */
package app.viewmodel.dts

import com.gartanex.consumer.model.rest.booking.SetAdditionalFareResponse
import com.gartanex.consumer.util.delegates.SafeApiCall

/** Collector for BookingTrackingViewModel.setOptionalFare; emits each result to contactState. */
internal class SetOptionalFareCollector(
    private val viewModel: BookingTrackingViewModel
) {
    suspend fun collect(apiCall: SafeApiCall<SetAdditionalFareResponse>) {
        // No status is checked here, so failures are emitted just like successes.
        viewModel.contactState().emit(apiCall)
    }
}
