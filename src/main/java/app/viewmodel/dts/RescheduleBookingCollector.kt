/*
 * Maps a reschedule response onto changeCarStateView: a successful body is tagged with the date
 * and time given at construction, then emitted; an unsuccessful one emits a response holding
 * "fail" and an error message.
 */
package app.viewmodel.dts

import com.gartanex.consumer.model.rest.reschedule.RescheduleResponsePojo
import com.gartanex.consumer.model.rest.reschedule.TempValues
import retrofit2.Response

internal class RescheduleBookingCollector(
    private val viewModel: BookingTrackingViewModel,
    private val date: String,
    private val time: String
) {
    suspend operator fun invoke(response: Response<RescheduleResponsePojo>) {
        if (response.isSuccessful) {
            response.body()?.let { pojo ->
                pojo.tempValues = TempValues(date, time)
                viewModel.changeCarStateView.emit(pojo)
            }
        } else {
            viewModel.changeCarStateView.emit(
                RescheduleResponsePojo("fail", "Something went wrong!!")
            )
        }
    }
}
