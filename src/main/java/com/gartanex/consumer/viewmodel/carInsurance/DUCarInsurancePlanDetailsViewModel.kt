/*
 * Fetches car insurance quotes from SmcQuotesDataSource inside viewModelScope and publishes the
 * responses as LiveData. A single combined request sends its result, or an error response, to
 * qoutes. The two per-insurer methods loop over a list of insurers and send one response per
 * insurer to qoutesRetry. Those loops share the job field, which cancelJob uses to stop whichever
 * loop was launched last, and the first loop records a cancellation in retryPending.
 */
package com.gartanex.consumer.viewmodel.carInsurance

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.insurance.data.SmcQuotesDataSource
import com.gartanex.consumer.model.smcInsurance.DUCarInsuranceSmcQuotesResponse
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Every fetch here calls repository.fetchSMCCarQuotesData with the same twenty arguments. Only the
 * insurer value differs: the whole insurer string in one case, a single list entry in the others.
 */
class DUCarInsurancePlanDetailsViewModel(private val repository: SmcQuotesDataSource): ViewModel()   {

    private val qoutesMutableData= MutableLiveData<DUCarInsuranceSmcQuotesResponse>()
    val qoutes: MutableLiveData<DUCarInsuranceSmcQuotesResponse> = qoutesMutableData
    /**
     * Set to true only inside fetchCarInsurerData; nothing in this class resets it to false.
     */
    var retryPending: Boolean=false


    private val qoutesRetryMutableData= MutableLiveData<DUCarInsuranceSmcQuotesResponse>()
    val qoutesRetry: MutableLiveData<DUCarInsuranceSmcQuotesResponse> = qoutesRetryMutableData

    /**
     * Each per-insurer fetch overwrites this, so after two launches cancelJob can reach only the
     * second loop, and the first keeps running.
     */
    private  lateinit var job:Job

    /**
     * Needs a prior fetchCarInsurerData or fetchCarInsurerRetryData call; before one, reading the
     * lateinit job throws UninitializedPropertyAccessException.
     */
    fun cancelJob()  {
            if (job.isActive) job.cancel()
    }

    fun fetchSMCCarQuotesData(
        modelSmcId:Int,
        fuelSmcId:Int,
        vehicleNo: String,
        variantSmcId:Int,
        registeredYear:String,
        makeSmcId:Int,
        idv: String,
        previousPolicyType:String,
        classification:String,
        isExpired:Int,
        isClaimed:Int,
        policyExpiryDate: String,
        fuelName:String,
        addOns: String,
        insurer: String,
        enquiryNo:String,
        previousNcb: Int,
        garageId:Int,
        variantName:String,
        insuranceType:String
    ) {

        viewModelScope.launch {

            // The whole insurer string goes in one request, and any exception is held in the
            // Result instead of ending the coroutine.
            val value = runCatching { repository.fetchSMCCarQuotesData(modelSmcId, fuelSmcId, vehicleNo, variantSmcId, registeredYear, makeSmcId, idv, previousPolicyType, classification, isExpired, isClaimed, policyExpiryDate, fuelName, addOns, insurer, enquiryNo, previousNcb, garageId, variantName, insuranceType) }
            value.onSuccess {
                qoutesMutableData.value=it
            }

            value.onFailure {
                try {
                    val errorMessage=it.localizedMessage
                    // An error response has empty first fields and lists, "error" in the fifth
                    // slot and the exception's message, or an empty string when the message is
                    // null.
                    val dummyData: DUCarInsuranceSmcQuotesResponse? = DUCarInsuranceSmcQuotesResponse("", emptyList(), emptyList(), emptyList(), "error", errorMessage ?: "")
                    qoutesMutableData.value=dummyData
                }catch (e:Exception){
                    // Reached only if building the error response above throws; it substitutes a
                    // fixed message.
                    val dummyData: DUCarInsuranceSmcQuotesResponse? = DUCarInsuranceSmcQuotesResponse("", emptyList(), emptyList(), emptyList(), "error", "Something went wrong!")
                    qoutesMutableData.value=dummyData
                }

            }
        }
    }


    fun fetchCarInsurerData (
        modelSmcId: Int,
        fuelSmcId: Int,
        vehicleNo: String,
        variantSmcId: Int,
        registeredYear: String,
        makeSmcId: Int,
        idv: String,
        previousPolicyType: String,
        classification: String,
        isExpired: Int,
        isClaimed: Int,
        policyExpiryDate: String,
        fuelName: String,
        addOns: String,
        insurer: List<String>,
        enquiryNo:String,
        previousNcb: Int,
        garageId:Int,
        variantName:String,
        insuranceType:String

    ){
        // With three insurers, this loop makes three requests in a row and posts three responses,
        // in list order.
        job=viewModelScope.launch {
            val insurerList = insurer

                // Insurers are queried one at a time, in list order. A call that fails posts an
                // error response, and the loop goes on with the insurers still left.
                insurerList.forEach { insurerName ->
                    val value = try {
                        repository.fetchSMCCarQuotesData(modelSmcId, fuelSmcId, vehicleNo, variantSmcId, registeredYear, makeSmcId, idv, previousPolicyType, classification, isExpired, isClaimed, policyExpiryDate, fuelName, addOns, insurerName, enquiryNo, previousNcb, garageId, variantName, insuranceType)
                    } catch (e: CancellationException) {
                        throw e
                    } catch (e: Exception) {
                        // Same error shape as in fetchSMCCarQuotesData, so observers can treat
                        // both paths alike.
                        DUCarInsuranceSmcQuotesResponse("", emptyList(), emptyList(), emptyList(), "error", e.localizedMessage ?: "")
                    }
                    qoutesRetryMutableData.postValue(value)
                    // A cancelled job leaves the remaining insurers to be fetched by a retry
                    if (job.isCancelled)
                    retryPending=true
                }

        }
    }

    fun fetchCarInsurerRetryData (
        modelSmcId: Int,
        fuelSmcId: Int,
        vehicleNo: String,
        variantSmcId: Int,
        registeredYear: String,
        makeSmcId: Int,
        idv: String,
        previousPolicyType: String,
        classification: String,
        isExpired: Int,
        isClaimed: Int,
        policyExpiryDate: String,
        fuelName: String,
        addOns: String,
        insurer: List<String>,
        enquiryNo:String,
        previousNcb: Int,
        garageId:Int,
        variantName:String,
        insuranceType:String

    ){
        // Same loop as fetchCarInsurerData, replacing job in the same way, but a cancellation here
        // does not set retryPending.
        job=viewModelScope.launch {
            val insurerList = insurer

            insurerList.forEach { insurerName ->
                val value = try {
                    repository.fetchSMCCarQuotesData(modelSmcId, fuelSmcId, vehicleNo, variantSmcId, registeredYear, makeSmcId, idv, previousPolicyType, classification, isExpired, isClaimed, policyExpiryDate, fuelName, addOns, insurerName, enquiryNo, previousNcb, garageId, variantName, insuranceType)
                } catch (e: CancellationException) {
                    throw e
                } catch (e: Exception) {
                    DUCarInsuranceSmcQuotesResponse("", emptyList(), emptyList(), emptyList(), "error", e.localizedMessage ?: "")
                }
                // Retry responses reach the same qoutesRetry observers as the first pass, with
                // nothing marking them as retries.
                qoutesRetryMutableData.postValue(value)
            }

        }
    }
}
