/*
 * Builds a BrineRaViewModel on the given repository for any requested class, and casts it
 * unchecked to T.
 */
package brinera

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.gartanex.consumer.repository.FeedbackRepository

class UnifiedServiceViewModelFactory(private val repository: FeedbackRepository):ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return BrineRaViewModel(repository) as T
    }
}
