/*
 * Gives a screen two streams: the latest add-on service details as state, and rating submission
 * results as one-off events. getAddOnServiceDetails fetches through the repository in
 * viewModelScope and stores the body or a fallback message, and clearAddOnDetails resets that
 * state to null. submitUnifiedRating posts a rating, copies the caller's dismissal flag onto the
 * response and then emits it.
 */
package brinera

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.gartanex.consumer.model.common.BaseApiResponseObject
import com.gartanex.consumer.model.common.Dismissal
import com.gartanex.consumer.model.home.HomeServiceFeedbackDataResponse
import com.gartanex.consumer.repository.FeedbackRepository
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow

class BrineRaViewModel(private val repository: FeedbackRepository) : ViewModel() {
    /**
     * No replay and no buffer, so a result emitted while nothing collects is dropped, and emit
     * suspends until every current collector takes it.
     */
    private val _ratingEvents = MutableSharedFlow<BaseApiResponseObject>()
    private val ratingResponses = _ratingEvents.asSharedFlow()

    /**
     * Null means nothing loaded yet or cleared; a collector sees only the latest value.
     */
    private val _addOnDetails = MutableStateFlow<HomeServiceFeedbackDataResponse?>(null)
    private val addOnDetails = _addOnDetails.asStateFlow()

    fun clearAddOnDetails() {
        _addOnDetails.value = null
    }

    fun getAddOnServiceDetails(id: String, service: String) {
        viewModelScope.launch {
            try {
                val response = repository.getAddOnServiceDetails(id, service)
                val data = response.body()
                if (response.isSuccessful && data != null) {
                    // Only "success" and "error" statuses are published; others are ignored
                    if (data.status == "success") {
                        _addOnDetails.value = data
                    } else if (data.status == "error") {
                        _addOnDetails.value = data
                    }
                } else {
                    // A non-2xx response or a missing body still yields a non-null value, so the
                    // UI gets a message instead of staying null.
                    _addOnDetails.value = HomeServiceFeedbackDataResponse(message = "Something went wrong!.")
                }
            } catch (exception: Exception) {
                // Any exception from the call lands in the same fallback value rather than failing
                // the coroutine.
                _addOnDetails.value = HomeServiceFeedbackDataResponse(message = "Something went wrong!.")
            }
        }
    }

    fun getAddOnDetails(): StateFlow<HomeServiceFeedbackDataResponse?> = addOnDetails


    fun getRatingResponses(): SharedFlow<BaseApiResponseObject> {
        return ratingResponses
    }

    /**
     * Returns the launched Job, so callers can cancel or join it.
     */
    fun submitUnifiedRating(service: String, rating: Int, score: Int, feedbackReasons: String, comments: String, dismissal: Boolean) =
        viewModelScope.launch {
            val responseObject = repository.submitUnifiedRating(service, rating, score, feedbackReasons, comments)
            responseObject.dismissal = Dismissal(dismissal)
            _ratingEvents.emit(responseObject)
        }
}
