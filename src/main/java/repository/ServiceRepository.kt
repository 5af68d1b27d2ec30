package repository

import com.gartanex.consumer.AppController
import com.gartanex.consumer.home.model.DUAccountScreenDataResponse
import com.gartanex.consumer.model.rest.dalreRio.EmailInvoiceResponseModel
import com.gartanex.consumer.model.dublack.du_black_home.DuBlackHomeResponse
import com.gartanex.consumer.rest.DURestServiceNew

/**
 * The account screen data and the black membership details, fetched on [service]. Failures are
 * thrown to the caller.
 */
class ServiceRepository(private val service: DURestServiceNew) {

    /**
     * notificationEnabled is sent with the request as given.
     */
    suspend fun fetchAccountScreen(notificationEnabled: Boolean): DUAccountScreenDataResponse =
        service.fetchAccountScreenApi(notificationEnabled)

    /**
     * With no signed-in user, the call still goes out with an empty user id.
     */
    suspend fun fetchDuBlackDetails(): DuBlackHomeResponse =
        service.getDuBlackDetails(AppController.getAppControllerOrInit().getUser()?.userId ?: "")

    /**
     * Reports the SDK instance ids of this install (the analytics user id, the attribution id and
     * the engagement id), sent from Android.
     */
    suspend fun sendSdkDetails(userData: String, bookingData: String, paymentData: String): EmailInvoiceResponseModel =
        service.sendSdkDetails(userData, bookingData, paymentData, "android")
}
