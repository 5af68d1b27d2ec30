/*
 * Emits the cancel-booking result on cancelBookingFlow, or a response built from a generic message
 * and "fail" when the status is unsuccessful.
 */
package app.viewmodel.dts

import com.gartanex.consumer.model.rest.booking.CancelBookingResponse
import retrofit2.Response

internal class CancelBookingCollector(private val viewModel: BookingTrackingViewModel) {
    suspend operator fun invoke(response: Response<CancelBookingResponse>) {
        if (response.isSuccessful) {
            // A successful response with a null body emits nothing.
            response.body()?.let { viewModel.cancelBookingFlow.emit(it) }
        } else {
            viewModel.cancelBookingFlow.emit(
                CancelBookingResponse("Something went wrong", "fail")
            )
        }
    }
}
