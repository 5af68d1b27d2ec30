package geocoding

import android.content.Context
import com.gartanex.consumer.model.AutoCompleteAddress
import com.gartanex.consumer.model.mapmyindia.autocomplete.DUAutoCompleteCommonPojo
import repository.AutoCompleteRepository

/**
 * Address suggestions for typed text: runs the places autocomplete off the main thread (biased
 * towards lat,lng when asked) and hands the suggestions to [listener] on the main thread; a failed
 * lookup gives an empty list.
 */
class AddressSearchTask(private val listener: ResultListener) {

    fun interface ResultListener {
        fun onResults(addresses: List<@JvmSuppressWildcards AutoCompleteAddress>)
    }

    fun search(input: String, context: Context, nearLocation: Boolean, lat: Double, lng: Double) {
        // A new repository for each search, so each one reports only to this listener.
        val repository = AutoCompleteRepository("GOOGLE_KEY", context)
        repository.setListener(object : AutoCompleteRepository.AutoCompleteListener {
            override fun onAutoCompleteResult(data: DUAutoCompleteCommonPojo) {
                // Only the googleAutoComplete list of the result is passed on, on the main thread.
                listener.onResults(data.googleAutoComplete)
            }
        })
        repository.fetchAutoComplete(input, nearLocation, lat, lng)
    }
}
