/*
 * Runs one fare-setting request into a flow collector: it emits Loading, calls the booking API
 * service, puts the caller's flags onto the response body, then emits Success or Error.
 */
package app.viewmodel.dts

import com.gartanex.consumer.model.rest.booking.SetAdditionalFareResponse
import com.gartanex.consumer.model.rest.booking.TriggerSetAdditionalFareModel
import com.gartanex.consumer.util.delegates.SafeApiCall
import kotlinx.coroutines.flow.FlowCollector
import retrofit2.Response

class SetOptionalFareEmitter (val optionalFare: String, val repository:BookingTrackingRepositoryImpl,val bookingId: String,val fareId: String,val isOptional : Boolean?,val isEnabled:Boolean?,val source:String?) {

    suspend fun invoke(it: FlowCollector<SafeApiCall<SetAdditionalFareResponse>>) {
        it.emit(SafeApiCall.Loading)
        val response: Response<SetAdditionalFareResponse> =
            if (optionalFare.isNotEmpty())
                repository.getApiService().setOptionalFare(bookingId, fareId, optionalFare)
            else repository.getApiService().setOptionalFare(bookingId,fareId)
        val fareResponse = response.body()
        // This is set before the status check, so an Error emission also carries these flags in
        // its response. It is skipped when the body is null.
        fareResponse?.triggerSetAdditionalFareModel = TriggerSetAdditionalFareModel(isOptional, fareId, isAllowedAllDrivers = isEnabled, source = source)


        // Success needs a 2xx code, a body, and a status of exactly "success".
        if (response.isSuccessful && fareResponse != null && fareResponse.status == "success") {
            it.emit(SafeApiCall.Success(fareResponse))
        } else {

            it.emit(SafeApiCall.Error(Throwable(fareResponse?.message?:"Something went wrong!!"), fareResponse))

        }
    }
}
