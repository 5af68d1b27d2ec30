/*
 * Turns any failure from the fare-setting request into an Error emission on the collector.
 */
package app.viewmodel.dts

import com.gartanex.consumer.model.rest.booking.SetAdditionalFareResponse
import com.gartanex.consumer.util.delegates.SafeApiCall
import kotlinx.coroutines.flow.FlowCollector

class SetOptionalFareErrorHandler {

    suspend fun invoke(
        it: FlowCollector<SafeApiCall<SetAdditionalFareResponse>>,
        throwable: Throwable
    ) {
        // The throwable is ignored, so only the generic text and no response body are emitted.
        it.emit(SafeApiCall.Error(Throwable("Something went wrong!!"), null))
    }

}
