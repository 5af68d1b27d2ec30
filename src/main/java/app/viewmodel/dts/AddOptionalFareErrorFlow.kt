/*
 * Turns any upstream failure of a SafeApiCall<AddOptionalFareResponse> flow into one emitted
 * SafeApiCall.Error, so collectors get an error value instead of an exception. Its suspend
 * (collector, cause) shape matches the handler that kotlinx.coroutines Flow.catch accepts.
 */
package app.viewmodel.dts

import com.gartanex.consumer.model.rest.booking.AddOptionalFareResponse
import com.gartanex.consumer.util.delegates.SafeApiCall
import kotlinx.coroutines.flow.FlowCollector

internal class AddOptionalFareErrorFlow :
    suspend (
        @kotlin.ParameterName(
            name = "value"
        )
        kotlinx.coroutines.flow.FlowCollector<SafeApiCall<AddOptionalFareResponse>>,
        @kotlin.ParameterName(
            name = "cause"
        )
        Throwable
    ) -> Unit {
    override suspend fun invoke(
        FlowCollector: FlowCollector<SafeApiCall<AddOptionalFareResponse>>,
        cause: Throwable
    ) {
        // The message is always the same fixed text, whatever the cause was, and the second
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
