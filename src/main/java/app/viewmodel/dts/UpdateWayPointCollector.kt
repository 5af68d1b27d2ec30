/*
 * Sends a waypoint update response to velbeZoEventView: the body on success, otherwise a
 * BookingResponse built from "fail".
 */
package app.viewmodel.dts

import com.gartanex.consumer.model.rest.newbooking.BookingResponse

import retrofit2.Response

/** Collector for BookingTrackingViewModel.updateWayPoint; emits to velbeZoEventView. */
internal class UpdateWayPointCollector(
    private val viewModel: BookingTrackingViewModel
) {
    suspend fun collect(response: Response<BookingResponse>) {
        if (response.isSuccessful) {
            // A successful response with a null body emits nothing.
            response.body()?.let { viewModel.velbeZoEventView().emit(it) }
        } else
            viewModel.velbeZoEventView().emit(BookingResponse("fail"))
    }
}
