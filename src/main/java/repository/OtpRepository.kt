package repository

import com.gartanex.consumer.model.rest.TriggerOtpResponse
import com.gartanex.consumer.rest.ApiService
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers

/**
 * Asks the back end to send a login OTP to a mobile number, through [apiService]. The request runs
 * on the io scheduler; callers observe the reply where they need it.
 */
class OtpRepository(private val apiService: ApiService) {

    /**
     * Only subscribeOn is set; observe on the main thread before touching views.
     */
    fun triggerOtp(mobile: String): Single<TriggerOtpResponse> =
        apiService.triggerOtp(mobile).subscribeOn(Schedulers.io())
}
