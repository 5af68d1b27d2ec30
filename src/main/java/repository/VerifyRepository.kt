package repository

import com.gartanex.consumer.model.rest.VerifyNumberResponse
import com.gartanex.consumer.rest.ApiService
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers

/**
 * Verifies a mobile number with the back end through [apiService], either by the OTP the user
 * typed ([verifyOtp]) or by a call that the back end confirms ([verifyNumber]). Both send the
 * device and install details the profile service records; the requests run on the io scheduler.
 */
class VerifyRepository(private val apiService: ApiService) {

    /** The call verification: the number without an OTP field, polled until the back end confirms. */
    fun verifyNumber(
        mobile: String, imei: String?, adId: String?, platform: String?, mediaSource: String?,
        ipv4: String?, ipv6: String?, customerUserId: String?, advertisingId: String?,
        appsflyerDeviceId: String?, macE: String?, macW: String?, clevertapId: String?,
        pseudoUserId: String?, appsflyerId: String?, referralCode: String?
    ): Single<VerifyNumberResponse> =
        apiService.verifyNumberCall(
            mobile, imei, adId, platform, mediaSource, ipv4, ipv6, customerUserId, advertisingId,
            appsflyerDeviceId, macE, macW, clevertapId, pseudoUserId, appsflyerId, referralCode
        ).subscribeOn(Schedulers.io())

    /** The OTP verification: the number with the code the user entered. */
    fun verifyOtp(
        mobile: String, otp: String, imei: String?, adId: String?, platform: String?,
        mediaSource: String?, ipv4: String?, ipv6: String?, customerUserId: String?,
        advertisingId: String?, appsflyerDeviceId: String?, macE: String?, macW: String?,
        clevertapId: String?, pseudoUserId: String?, appsflyerId: String?, referralCode: String?
    ): Single<VerifyNumberResponse> =
        apiService.verifyNumber(
            mobile, otp, imei, adId, platform, mediaSource, ipv4, ipv6, customerUserId, advertisingId,
            appsflyerDeviceId, macE, macW, clevertapId, pseudoUserId, appsflyerId, referralCode
        ).subscribeOn(Schedulers.io())
}
