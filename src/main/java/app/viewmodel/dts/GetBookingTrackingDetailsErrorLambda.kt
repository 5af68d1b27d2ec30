/*
 * Handles a failed flow of Response<BookingTrackingV3ResponseModel> by throwing the same Throwable
 * again. Nothing is emitted, so the collector receives the original exception.
 */
package app.viewmodel.dts

import com.gartanex.consumer.model.dts.BookingTrackingV3ResponseModel
import kotlinx.coroutines.flow.FlowCollector
import retrofit2.Response

internal class GetBookingTrackingDetailsErrorLambda :
    suspend (
        @kotlin.ParameterName(
            name = "value"
        )
        kotlinx.coroutines.flow.FlowCollector<Response<BookingTrackingV3ResponseModel>>,
        @kotlin.ParameterName(
            name = "cause"
        )
        Throwable
    ) -> Unit {
    override suspend fun invoke(
        FlowCollector: FlowCollector<Response<BookingTrackingV3ResponseModel>>,
        cause: Throwable
    ) {
        // The collector gets no fallback Response. Code catching this sees the original cause, not
        // a wrapped one.
        throw cause
    }
}
