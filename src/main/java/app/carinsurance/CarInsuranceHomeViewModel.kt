/*
 * Loads three kinds of car-insurance data through InsuranceHomeDataSource and keeps each on its
 * own LiveData: the home call's result, one car's details by id, and variants for a car and fuel
 * pair. Each fetch starts a coroutine in viewModelScope and publishes the data source's result
 * unchanged. When the call throws anything, it publishes a placeholder built from -1, empty
 * strings, empty lists and the exception message. The fetches share no state, so they can be
 * called in any order, and each new result replaces the last one on its LiveData.
 */
package app.carinsurance

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.util.Resource
import app.insurance.data.InsuranceHomeDataSource
import com.gartanex.consumer.model.fastagRecharge.DUFasTagRechargeResponse
import com.gartanex.consumer.model.home.HomeData
import com.gartanex.consumer.model.smcInsurance.DUCarInsuranceDetailsDataPOJO
import com.gartanex.consumer.model.smcInsurance.DUCarInsuranceDetailsResponse
import com.gartanex.consumer.model.smcInsurance.DUCarInsuranceVariantsDetailsPOJO
import kotlinx.coroutines.launch

class CarInsuranceHomeViewModel(private val repository: InsuranceHomeDataSource) : ViewModel() {

    /**
     * Holds the home call's result, which is typed as the FasTag recharge response rather than a
     * car-insurance type.
     */
    private val fastagRechargeLiveData = MutableLiveData<DUFasTagRechargeResponse>()
    val fastagRecharge: LiveData<DUFasTagRechargeResponse> = fastagRechargeLiveData

    private val carDetailsLiveData = MutableLiveData<DUCarInsuranceDetailsResponse>()
    val carDetails: LiveData<DUCarInsuranceDetailsResponse> = carDetailsLiveData

    private val homeDataLiveData = MutableLiveData<Resource<HomeData>>()

    private val variantsLiveData = MutableLiveData<DUCarInsuranceVariantsDetailsPOJO>()
    val variants: LiveData<DUCarInsuranceVariantsDetailsPOJO> = variantsLiveData

    /**
     * Loads data from repository.fetchCarInsuranceHome() and publishes it on fastagRecharge.
     */
    fun fetchGarageCarDetails() {
        viewModelScope.launch {
            try {
                val response = repository.fetchCarInsuranceHome()
                // The response is published as received, and nothing here checks its contents.
                fastagRechargeLiveData.value = response
            } catch (e: Throwable) {
                try {
                    // The fallback carries the exception's localized message, or "" when it is
                    // null. Its other slots are empty lists, "", false and -1.
                    fastagRechargeLiveData.value = DUFasTagRechargeResponse(
                        emptyList(), emptyList(), e.localizedMessage?:"", "", false, -1, emptyList()
                    )
                } catch (ee: Exception) {
                    // Used only if building the first fallback throws, with a fixed message in its
                    // place.
                    fastagRechargeLiveData.value = DUFasTagRechargeResponse(
                        emptyList(), emptyList(), "Something went wrong!", "", false, -1, emptyList()
                    )
                }
            }
        }
    }

    /**
     * carId is forwarded without any range check, so values such as 0 or -1 reach the data source
     * as given.
     */
    fun fetchSmcCarDetails(carId: Int) {
        viewModelScope.launch {
            try {
                val response = repository.fetchSMCCarDetails(carId)
                carDetailsLiveData.value = response
            } catch (e: Throwable) {
                try {
                    // The placeholder details hold -1 in numeric slots and "" in text slots, and
                    // the response adds "error" and the exception message.
                    carDetailsLiveData.value = DUCarInsuranceDetailsResponse(
                        DUCarInsuranceDetailsDataPOJO(
                            -1, "", "", -1, "", -1, "", "", "", -1, ""),
                        emptyList(), emptyList(), "error",e.localizedMessage?:""
                    )
                } catch (ee: Exception) {
                    carDetailsLiveData.value = DUCarInsuranceDetailsResponse(
                        DUCarInsuranceDetailsDataPOJO(
                            -1, "", "", -1, "", -1, "", "", "", -1, ""),
                        emptyList(), emptyList(), "error",  "Something went wrong!"
                    )
                }
            }
        }
    }

    /**
     * carId goes to the data source as the model id and variantId as the fuel id.
     */
    fun fetchSmcCarVariants(carId: Int, variantId: Int) {
        viewModelScope.launch {
            try {
                // The arguments are forwarded in declared order: carId first, then variantId.
                val response = repository.fetchSMCCarVariants(carId, variantId)
                variantsLiveData.value = response
            } catch (e: Throwable) {
                try {
                    // The variant fallback holds "error", no variants, and the exception message
                    // or "" when it is null.
                    variantsLiveData.value = DUCarInsuranceVariantsDetailsPOJO("error", emptyList(), e.localizedMessage?:"")
                } catch (ee: Exception) {
                    variantsLiveData.value = DUCarInsuranceVariantsDetailsPOJO("error", emptyList(), "Something went wrong!")
                }
            }
        }
    }
}
