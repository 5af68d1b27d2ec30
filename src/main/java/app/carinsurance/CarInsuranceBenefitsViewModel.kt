/*
 * Fetches car-insurance benefits for a caller-given string through InsuranceHomeDataSource and
 * publishes the outcome on one LiveData. It publishes either the data source's response or, when
 * that call throws, a substitute DefaultResponse marked "error", and each call replaces the
 * previous value.
 */
package app.carinsurance

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.insurance.data.InsuranceHomeDataSource
import com.gartanex.consumer.model.DefaultResponse
import kotlinx.coroutines.launch

class CarInsuranceBenefitsViewModel(private val repository: InsuranceHomeDataSource) : ViewModel() {

    /**
     * Only this ViewModel writes this holder, and views read it through the read-only benefits.
     */
    private val benefitsLiveData = MutableLiveData<DefaultResponse>()
    val benefits: LiveData<DefaultResponse> = benefitsLiveData

    fun fetchCarInsuranceBenefits(benefits: String) {
        viewModelScope.launch {
            try {
                val response = repository.fetchDriveUBenefits(benefits)
                // viewModelScope runs on the main dispatcher, so setting value directly is allowed
                // here.
                benefitsLiveData.value = response
            } catch (e: Throwable) {
                try {
                    // The exception's localized message is used, or "" when it is null.
                    benefitsLiveData.value = DefaultResponse(
                        e.localizedMessage ?: "",
                        "error",
                        0.0,
                        "",
                        -1,
                        -1,
                        ""
                    )
                } catch (ee: Exception) {
                    // Reached only if building the first error response throws, and a fixed
                    // message is published instead.
                    benefitsLiveData.value = DefaultResponse(
                        "Something went wrong!",
                        "error",
                        0.0,
                        "",
                        -1,
                        -1,
                        ""
                    )
                }
            }
        }
    }
}
