package app.repository

import com.gartanex.consumer.home.model.DUHomeScreenDataResponse
import com.gartanex.consumer.home.model.entity.InAppReviewModel
import com.gartanex.consumer.model.DefaultResponse
import com.gartanex.consumer.rest.DURestServiceNew

/**
 * Home screen calls of [DUHomeScreenViewModel][app.viewmodel.DUHomeScreenViewModel], made on
 * [service]. Failures are thrown to the caller, which turns them into placeholder results.
 */
class HomeScreenRepository(private val service: DURestServiceNew) {

    /** The home screen of the default variant and tab: no variant or tab bar id is sent. */
    suspend fun fetchHomeScreenData(latitude: Double, longitude: Double): DUHomeScreenDataResponse =
        service.fetchHomeScreenApi(latitude, longitude, "", "")

    /** Records that the user wants a driver where no service is offered yet. */
    suspend fun fetchDriverServiceInterest(latitude: Double, longitude: Double, address: String): DefaultResponse =
        service.fetchDriverServiceInterestApi(latitude, longitude, address)

    /**
     * The survey of the given id; a failure is thrown to the caller like the other calls.
     */
    suspend fun fetchSurveyDetails(id: Int) = service.getSurveyResponse(id)

    /**
     * Sends the rating model as given; a failure is thrown to the caller.
     */
    suspend fun sendInAppRating(model: InAppReviewModel) = service.sendInAppRatingAction(model)
}
