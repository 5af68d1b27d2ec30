/*
 * Handles a failed flow of Response<CancellationAbResponse> for the confirm step by throwing the
 * same Throwable again. Nothing is emitted, so the failure goes on to the flow's collector.
 */
package app.viewmodel.dts

import com.gartanex.consumer.clean_arch.data.model.cancellation_ab.CancellationAbResponse
import kotlinx.coroutines.flow.FlowCollector
import retrofit2.Response

internal class ConfirmCancelChoiceErrorLambda :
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
        // The original exception is thrown unchanged, so its type and stack trace reach the
        // caller.
        throw cause
    }
}
