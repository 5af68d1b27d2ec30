/*
 * Maps a payment-mode update response onto the view model's changeServiceStateView flow.
 * Successful bodies get the two constructor strings as TempValues, and unsuccessful responses emit
 * a fixed "fail" PaymentResponse instead.
 */
package app.viewmodel.dts

import com.gartanex.consumer.model.rest.paymentMode.PaymentResponse
import com.gartanex.consumer.model.rest.reschedule.TempValues

import retrofit2.Response

/** Collector for BookingTrackingViewModel.updatePaymentMode; sets tempValues and emits
 *  to the changeServiceStateView flow. */
internal class UpdatePaymentModeCollector(
    private val viewModel: BookingTrackingViewModel,
    private val firstValue: String,
    private val secondValue: String
) {
    suspend fun collect(response: Response<PaymentResponse>) {
        // Retrofit's isSuccessful is true only for HTTP status codes 200 through 299.
        if (response.isSuccessful) {
            // A null body on a successful response emits nothing.
            response.body()?.let {
                it.tempValues = TempValues(firstValue, secondValue)
                viewModel.changeServiceStateView().emit(it)
            }
        } else
            viewModel.changeServiceStateView().emit(PaymentResponse("fail", "Something went wrong!!"))
    }
}
