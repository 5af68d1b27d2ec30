/*
 * Handles a failed flow of Response<PaymentResponse> by throwing the same Throwable again. Nothing
 * is emitted, so the collector receives the exception.
 */
package app.viewmodel.dts

import com.gartanex.consumer.model.rest.paymentMode.PaymentResponse
import kotlinx.coroutines.flow.FlowCollector
import retrofit2.Response

internal class UpdatePaymentModeErrorLambda :
    suspend (
        @kotlin.ParameterName(
            name = "value"
        )
        kotlinx.coroutines.flow.FlowCollector<Response<PaymentResponse>>,
        @kotlin.ParameterName(
            name = "cause"
        )
        Throwable
    ) -> Unit {
    override suspend fun invoke(
        FlowCollector: FlowCollector<Response<PaymentResponse>>,
        cause: Throwable
    ) {
        // There is no fallback value. The caller must handle the original exception itself.
        throw cause
    }
}
