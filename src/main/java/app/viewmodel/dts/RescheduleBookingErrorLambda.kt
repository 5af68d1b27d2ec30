/*
 * Handles a failed flow of Response<RescheduleResponsePojo> by throwing the same Throwable again.
 * Nothing is emitted, so the failure reaches the flow's collector.
 */
package app.viewmodel.dts

import com.gartanex.consumer.model.rest.reschedule.RescheduleResponsePojo
import kotlinx.coroutines.flow.FlowCollector
import retrofit2.Response

internal class RescheduleBookingErrorLambda :
    suspend (
        @kotlin.ParameterName(
            name = "value"
        )
        kotlinx.coroutines.flow.FlowCollector<Response<RescheduleResponsePojo>>,
        @kotlin.ParameterName(
            name = "cause"
        )
        Throwable
    ) -> Unit {
    override suspend fun invoke(
        FlowCollector: FlowCollector<Response<RescheduleResponsePojo>>,
        cause: Throwable
    ) {
        // No Response value is emitted in place of the failure, and the caller sees the original
        // exception.
        throw cause
    }
}
