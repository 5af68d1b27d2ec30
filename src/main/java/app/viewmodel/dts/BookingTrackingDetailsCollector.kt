/*
 * Maps a booking-tracking HTTP response onto the view model: a successful body gets the optional
 * default response attached, its trackingDetails stored, then is itself emitted; any unsuccessful
 * response emits a model with status "fail".
 */
package app.viewmodel.dts

import com.gartanex.consumer.model.DtsDefaultResponse
import com.gartanex.consumer.model.dts.BookingTrackingV3ResponseModel
import retrofit2.Response

internal class BookingTrackingDetailsCollector(
    private val viewModel: BookingTrackingViewModel,
    private val defaultResponse: DtsDefaultResponse?
) {
    suspend operator fun invoke(response: Response<BookingTrackingV3ResponseModel>) {
        if (response.isSuccessful) {
            // A successful response with a null body emits nothing and leaves contactCallFlow
            // unchanged.
            response.body()?.let { body ->
                defaultResponse?.let { body.defaultResponse = it }
                viewModel.contactCallFlow.value = body.trackingDetails
                viewModel.bookingTrackingFlow.emit(body)
            }
        } else {
            viewModel.bookingTrackingFlow.emit(
                BookingTrackingV3ResponseModel(status = "fail")
            )
        }
    }
}
