/*
 * Loads home-screen data, survey details, the driver service interest result and in-app rating
 * results through the repository, and exposes each result through its own LiveData. Each fetch
 * method launches a coroutine in viewModelScope and wraps the repository call in runCatching. On
 * success it stores the response; on failure it stores a placeholder object, so observers receive
 * a value either way. Home data can be written by both fetchHomeScreenData and submitFeedback, so
 * observers see whichever write lands last.
 */
package app.viewmodel

import android.app.Activity
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.repository.HomeScreenRepository
import com.gartanex.consumer.AppController
import logging.AppLogger
import com.gartanex.consumer.home.model.DUHomeScreenDataResponse
import com.gartanex.consumer.home.model.entity.InAppReviewModel
import com.gartanex.consumer.model.DefaultResponse
import com.gartanex.consumer.model.common.BaseApiResponseObject
import com.gartanex.consumer.model.dts.Detail
import com.gartanex.consumer.model.home.HomeServiceFeedbackData
import com.gartanex.consumer.model.home.RatingWiseFeedbackHeadings
import com.gartanex.consumer.model.home.RatingWiseFeedbackReasons
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The repository comes in through the constructor, and every coroutine launched here is cancelled
 * when the ViewModel is cleared.
 */
class DUHomeScreenViewModel(private val repository: HomeScreenRepository) : ViewModel() {

    private val mutableHomeScreenData = MutableLiveData<DUHomeScreenDataResponse>()
    private val mutableDefaultResponse = MutableLiveData<DefaultResponse>()
    private val mutableSurveyDetails = MutableLiveData<Detail>()
    private val mutableInAppRatingResult = MutableLiveData<BaseApiResponseObject>()

    /**
     * The public properties return the backing LiveData instances themselves, so callers observe
     * the same objects the methods write to.
     */
    val homeScreenData: MutableLiveData<DUHomeScreenDataResponse>
        get() = mutableHomeScreenData

    private val inAppRatingResult: MutableLiveData<BaseApiResponseObject>
        get() = mutableInAppRatingResult

    val defaultResponse: MutableLiveData<DefaultResponse>
        get() = mutableDefaultResponse

    val surveyDetails: MutableLiveData<Detail>
        get() = mutableSurveyDetails

    /**
     * viewModelScope.launch with no dispatcher runs on the main thread, which lets this method
     * assign value directly. On failure it emits a DefaultResponse built from empty strings and
     * zeros.
     */
    fun fetchDriverServiceInterest(latitude: Double, longitude: Double, address: String) {
        viewModelScope.launch {
            val result = runCatching {
                repository.fetchDriverServiceInterest(latitude, longitude, address)
            }

            // A Result is either success or failure, so exactly one of the two branches below
            // runs.
            if (result.isSuccess) {
                mutableDefaultResponse.value = result.getOrThrow()
            }

            if (result.isFailure) {
                mutableDefaultResponse.value = DefaultResponse("", "", 0.0,"",
                0,0,"")
            }
        }
    }

    fun fetchHomeScreenData(latitude: Double, longitude: Double) {
        // Launched on the IO dispatcher so the repository call stays off the main thread, which is
        // why the success path switches contexts before setting the value.
        viewModelScope.launch(Dispatchers.IO) {
            val result = runCatching {
                repository.fetchHomeScreenData(latitude, longitude)
            }

            if (result.isSuccess) {
                val response = result.getOrThrow()
                // LiveData.value may only be assigned on the main thread, so the assignment is
                // wrapped in withContext(Dispatchers.Main).
                withContext(Dispatchers.Main) {
                    mutableHomeScreenData.value = response
                }
            }

            // On failure, a response is built that carries only placeholder service-feedback data
            // with empty texts and empty reason lists.
            if (result.isFailure) {
                try {
                    val ratingWiseFeedbackHeadings = RatingWiseFeedbackHeadings("","","","","")
                    val ratingWiseFeedbackReasons = RatingWiseFeedbackReasons(arrayListOf(),
                        arrayListOf(),arrayListOf(),arrayListOf(),arrayListOf())
                    val serviceFeedbackData = HomeServiceFeedbackData("","",-1,
                        ratingWiseFeedbackHeadings,ratingWiseFeedbackReasons,
                        "",false,"","","","")
                    val duHomeScreenData = DUHomeScreenDataResponse(
                        serviceFeedback = serviceFeedbackData
                    )
                    // Still on the IO dispatcher here, so post instead of setting directly
                    mutableHomeScreenData.postValue(
                        duHomeScreenData)
                } catch (exception: Exception) {
                    // If building the placeholder throws, the exception is only printed, and
                    // observers receive nothing from this call.
                    exception.printStackTrace()
                }
            }
        }
    }

    /**
     * On failure, observers receive a Detail built with its default constructor.
     */
    fun fetchSurveyDetails(id: Int) {
        viewModelScope.launch {
            val result = runCatching {
                repository.fetchSurveyDetails(id)
            }

            if(result.isSuccess) {
                mutableSurveyDetails.value = result.getOrThrow()
            }

            if(result.isFailure) {
                mutableSurveyDetails.value = Detail()
            }
        }
    }

    fun sendInAppRatingAction(inAppReviewModel: InAppReviewModel) {
        viewModelScope.launch {
            val result = runCatching {
                repository.sendInAppRating(inAppReviewModel)
            }

            if(result.isSuccess) {
                mutableInAppRatingResult.value = result.getOrThrow()
            }

            // On failure, a fresh BaseApiResponseObject carrying only a fixed message is emitted
            // in place of the server result.
            if(result.isFailure) {
                val baseApiResponseObject =  BaseApiResponseObject()
                baseApiResponseObject.message = "Something went wrong!"
                mutableInAppRatingResult.value = baseApiResponseObject
            }
        }
    }

    /**
     * Called once the home service feedback card was answered or dismissed (the rating itself is
     * sent by the rating screen). The home data that carried the card is then stale, so it is
     * fetched again for the app's current location and posted, which removes the card. Runs off
     * the main thread; nothing happens without a location or when the activity is finishing.
     */
    suspend fun submitFeedback(activity: Activity?, feedbackData: HomeServiceFeedbackData, isDismissed: Boolean) {
        // A null activity does not stop the refresh, because null == true evaluates to false; only
        // a finishing activity returns early.
        if (activity?.isFinishing == true) return
        val latLng = AppController.getAppControllerOrInit().getCurrentAppLatLng() ?: return
        // postValue accepts calls from any thread. On failure, the previously posted home data
        // stays in place and the error is only logged.
        runCatching { repository.fetchHomeScreenData(latLng.latitude, latLng.longitude) }
            .onSuccess { mutableHomeScreenData.postValue(it) }
            .onFailure { AppLogger.logError(it, "Home refresh after service feedback failed") }
    }
}
