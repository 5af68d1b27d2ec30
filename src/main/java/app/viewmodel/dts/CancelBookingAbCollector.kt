/*
 * Stores the cancellation AB result in viewModel.cancellationAbCall without suspending: a
 * successful body is stored unchanged, and any unsuccessful status stores a new response that
 * carries only a generic error message.
 */
package app.viewmodel.dts

import com.gartanex.consumer.clean_arch.data.model.cancellation_ab.CancellationAbResponse
import retrofit2.Response

internal class CancelBookingAbCollector(private val viewModel: BookingTrackingViewModel) {
    operator fun invoke(response: Response<CancellationAbResponse>) {
        if (response.isSuccessful) {
            // An empty successful body leaves the previous cancellationAbState value in place.
            response.body()?.let { viewModel.cancellationAbCall.value = it }
        } else {
            viewModel.cancellationAbCall.value = CancellationAbResponse(
                message = "Something went wrong",
            )
        }
    }
}
