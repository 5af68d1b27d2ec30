package app.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import coins.PredictWinOrderPresenter
import com.gartanex.consumer.model.DefaultResponse

/**
 * Bridges PredictWinOrderPresenter's result callback into LiveData for the predict-and-win sheet:
 * the answer with the coins staked goes out as an order, and the response (status "error" on
 * failure) comes back through [predictionResponse].
 */
class PredictWinViewModel(private val repository: PredictWinOrderPresenter) : ViewModel(),
    PredictWinOrderPresenter.PredictWinCallback {

    private val prediction = MutableLiveData<DefaultResponse>()

    init {
        // Registered at construction, so every result the presenter delivers comes back to
        // onResult.
        repository.attachConnector(this)
    }

    /**
     * Exposed read-only, so only the presenter callback can set the result.
     */
    fun predictionResponse(): LiveData<DefaultResponse> = prediction

    fun submitPrediction(listingId: String, question: String, answer: String, coinsUsed: Int) {
        repository.placePredictWinOrder(listingId, question, answer, coinsUsed)
    }

    override fun onResult(data: DefaultResponse) {
        // Posted, so the callback may arrive on any thread.
        prediction.postValue(data)
    }

    override fun onCleared() {
        // The presenter's subscriptions are dropped before the base cleanup runs.
        repository.clearSubscriptions()
        super.onCleared()
    }
}
