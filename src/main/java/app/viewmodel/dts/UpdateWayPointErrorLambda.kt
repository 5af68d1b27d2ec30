/*
 * Handles a failed flow of Response<BookingResponse> by throwing the same Throwable again. Nothing
 * is emitted, so the collector receives the exception.
 */
package app.viewmodel.dts

import com.gartanex.consumer.model.rest.newbooking.BookingResponse
import kotlinx.coroutines.flow.FlowCollector
import retrofit2.Response

internal class UpdateWayPointErrorLambda :
    suspend (
        @kotlin.ParameterName(
            name = "value"
        )
        kotlinx.coroutines.flow.FlowCollector<Response<BookingResponse>>,
        @kotlin.ParameterName(
            name = "cause"
        )
        Throwable
    ) -> Unit {
    override suspend fun invoke(
        FlowCollector: FlowCollector<Response<BookingResponse>>,
        cause: Throwable
    ) {
        // The original cause is thrown without wrapping, so the collector sees its real type and
        // stack trace.
        throw cause
    }
}
