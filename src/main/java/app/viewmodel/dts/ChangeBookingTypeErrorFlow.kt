/*
 * Replaces any failure in a SafeApiCall<ChangeBookingTypeResponse> flow with a single
 * SafeApiCall.Error emission, so collectors see a result value rather than an exception. Its
 * suspend (collector, cause) shape fits a Flow.catch handler.
 */
package app.viewmodel.dts

import com.gartanex.consumer.model.dts.ChangeBookingTypeResponse
import com.gartanex.consumer.util.delegates.SafeApiCall
import kotlinx.coroutines.flow.FlowCollector

internal class ChangeBookingTypeErrorFlow :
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
        // The emitted error is built fresh with a fixed message, whatever cause arrived, and null
        // is passed as the second argument.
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
