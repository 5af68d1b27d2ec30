/*
 * Converts any failure in a SafeApiCall<ChangeBookingTypeResponse> flow into one emitted
 * SafeApiCall.Error, so the collector gets a result value rather than an exception. Its suspend
 * (collector, cause) shape matches a Flow.catch handler.
 */
package app.viewmodel.dts

import com.gartanex.consumer.model.dts.ChangeBookingTypeResponse
import com.gartanex.consumer.util.delegates.SafeApiCall
import kotlinx.coroutines.flow.FlowCollector

internal class ReportDriverErrorFlow :
    suspend (
        @kotlin.ParameterName(
            name = "value"
        )
        kotlinx.coroutines.flow.FlowCollector<SafeApiCall<ChangeBookingTypeResponse>>,
        @kotlin.ParameterName(
            name = "cause"
        )
        Throwable
    ) -> Unit {
    override suspend fun invoke(
        FlowCollector: FlowCollector<SafeApiCall<ChangeBookingTypeResponse>>,
        cause: Throwable
    ) {
        // The fixed message replaces the real cause, which is not included, and the second
        // argument is null.
        FlowCollector.emit(
            SafeApiCall.Error(
                Throwable(
                    "Something went wrong!!"
                ),
                null
            )
        )
    }
}
