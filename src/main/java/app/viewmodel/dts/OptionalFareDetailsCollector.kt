/*
 * Emits every add-optional-fare call state on changeServiceState, and only after a Success turns
 * polling on; all other states leave polling as it was.
 */
package app.viewmodel.dts

import com.gartanex.consumer.model.rest.booking.AddOptionalFareResponse
import com.gartanex.consumer.util.delegates.SafeApiCall

internal class OptionalFareDetailsCollector(private val viewModel: BookingTrackingViewModel) {
    suspend operator fun invoke(call: SafeApiCall<AddOptionalFareResponse>) {
        // Emitted before polling starts, so collectors receive the result first.
        viewModel.changeServiceState.emit(call)
        if (call is SafeApiCall.Success) {
            viewModel.setPolling(true)
        }
    }
}
