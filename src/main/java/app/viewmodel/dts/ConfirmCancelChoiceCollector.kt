/*
 * Stores the confirm-cancel-choice result in viewModel.cancelChoiceCall without suspending, using
 * the body on success or a response with a generic error message otherwise.
 */
package app.viewmodel.dts

import com.gartanex.consumer.clean_arch.data.model.cancellation_ab.CancellationAbResponse
import retrofit2.Response

internal class ConfirmCancelChoiceCollector(private val viewModel: BookingTrackingViewModel) {
    operator fun invoke(response: Response<CancellationAbResponse>) {
        if (response.isSuccessful) {
            // A null body on success leaves the previous cancelChoiceCall value in place.
            response.body()?.let { viewModel.cancelChoiceCall.value = it }
        } else {
            viewModel.cancelChoiceCall.value = CancellationAbResponse(
                message = "Something went wrong",
            )
        }
    }
}
