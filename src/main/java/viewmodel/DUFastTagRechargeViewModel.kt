package viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.gartanex.consumer.model.fastagRecharge.DUFasTagRechargeResponse
import kotlinx.coroutines.launch
import repository.FastagRechargeRepository

/**
 * Publishes the FASTag recharge data. A failed fetch is published as a response whose status is
 * the error's message, which the screen shows as any status other than "success".
 */
class DUFastTagRechargeViewModel(private val repository: FastagRechargeRepository) : ViewModel() {

    private val rechargeData = MutableLiveData<DUFasTagRechargeResponse>()

    fun getRechargeData(): LiveData<DUFasTagRechargeResponse> = rechargeData

    fun fetchRechargeData() {
        viewModelScope.launch {
            // viewModelScope runs on the main thread, so value is set directly rather than posted.
            rechargeData.value = try {
                repository.fetchRechargeData()
            } catch (e: Exception) {
                // A null message falls back to the fixed text; the lists are empty, the flag false
                // and the number -1.
                DUFasTagRechargeResponse(
                    emptyList(), emptyList(), e.localizedMessage ?: "Something went wrong!", "", false, -1, emptyList()
                )
            }
        }
    }
}
