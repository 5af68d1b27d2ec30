/*
 * Handles a failed flow of Response<CancellationAbResponse> by throwing the same Throwable again.
 * Nothing is emitted, so the failure reaches whoever collects the flow.
 */
package app.viewmodel.dts

import com.gartanex.consumer.clean_arch.data.model.cancellation_ab.CancellationAbResponse
import kotlinx.coroutines.flow.FlowCollector
import retrofit2.Response

internal class CancelBookingAbErrorLambda :
    suspend (
        @kotlin.ParameterName(
            name = "value"
        )
        kotlinx.coroutines.flow.FlowCollector<Response<CancellationAbResponse>>,
        @kotlin.ParameterName(
            name = "cause"
        )
        Throwable
    ) -> Unit {
    override suspend fun invoke(
        FlowCollector: FlowCollector<Response<CancellationAbResponse>>,
        cause: Throwable
    ) {
        // Rethrowing keeps the original exception type and stack trace for the caller to handle.
        throw cause
    }
}
