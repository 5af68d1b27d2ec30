package remote

import com.gartanex.consumer.model.rest.ReferralMessages
import com.gartanex.consumer.rest.WebApiService
import io.reactivex.Single

/** Fetches the referral messages (the share texts of the referral screen) from the web API. */
class ReferralRemoteSource(private val webApiService: WebApiService) {

    /**
     * Not scheduled here; the caller picks the threads for subscription and results.
     */
    fun fetchMessages(): Single<ReferralMessages> = webApiService.getReferralInfo()
}
