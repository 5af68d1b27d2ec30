/*
 * Handles a failed flow of Response<CancelBookingResponse> by throwing the same Throwable again.
 * Nothing is emitted, so the error goes on to the code collecting the flow.
 */
package app.viewmodel.dts

import com.gartanex.consumer.model.rest.booking.CancelBookingResponse
import kotlinx.coroutines.flow.FlowCollector
import retrofit2.Response

internal class CancelBookingErrorLambda :
    suspend (
        @kotlin.ParameterName(
            name = "value"
        )
        kotlinx.coroutines.flow.FlowCollector<Response<CancelBookingResponse>>,
        @kotlin.ParameterName(
            name = "cause"
        )
        Throwable
    ) -> Unit {
    override suspend fun invoke(
        FlowCollector: FlowCollector<Response<CancelBookingResponse>>,
        cause: Throwable
    ) {
        // No fallback value is sent to the collector. The exception itself goes on unchanged.
        throw cause
    }
}
