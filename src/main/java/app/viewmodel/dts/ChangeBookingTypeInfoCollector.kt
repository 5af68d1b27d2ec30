/*
 * Emits each change-booking-type call state on changeBookingTypeCallState and clears it to null
 * after 100 ms, keeping the caller suspended until that clearing emission completes.
 */
package app.viewmodel.dts

import com.gartanex.consumer.model.dts.ChangeBookingTypeResponse
import com.gartanex.consumer.util.delegates.SafeApiCall
import kotlinx.coroutines.delay

internal class ChangeBookingTypeInfoCollector(private val viewModel: BookingTrackingViewModel) {
    suspend operator fun invoke(call: SafeApiCall<ChangeBookingTypeResponse>) {
        viewModel.changeBookingTypeCallState.emit(call)
        // Reset the state to null after a short delay
        delay(100)
        viewModel.changeBookingTypeCallState.emit(null)
    }
}
