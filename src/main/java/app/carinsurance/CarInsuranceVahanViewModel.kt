/*
 * Runs vahan, city and KYC lookups through the repository, each in its own coroutine, and
 * publishes every outcome to a LiveData stream for that lookup. Each call is independent: it needs
 * no earlier call and shares no state with the others, except that it writes only its own stream.
 * A failed call does not reach observers as an exception; it becomes a placeholder response whose
 * status field is "error". Observers therefore see successes and failures as values of one type on
 * one stream, and the value that finishes last is the one that stays.
 */
package app.carinsurance

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.insurance.data.VahanKycDataSource
import com.gartanex.consumer.model.smcInsurance.DUCarInsuranceKycResponsePojo
import com.gartanex.consumer.model.smcInsurance.DUCarInsuranceVahanDataPOJO
import com.gartanex.consumer.model.smcInsurance.DuCarInsuranceVahanDataDetails
import com.gartanex.consumer.model.smcInsurance.entity.CkycData
import com.gartanex.consumer.model.smcInsurance.entity.CkycErrorData
import kotlinx.coroutines.launch

class CarInsuranceVahanViewModel(private val repository: VahanKycDataSource) : ViewModel() {
    private val vahanDetailsMutable: MutableLiveData<DUCarInsuranceVahanDataPOJO> =
        MutableLiveData<DUCarInsuranceVahanDataPOJO>()
    /**
     * Exposes the same instance as vahanDetailsMutable, typed as MutableLiveData, so code outside
     * can also call setValue on it and overwrite fetched results.
     */
    val vahanDetailsLiveData: MutableLiveData<DUCarInsuranceVahanDataPOJO> = vahanDetailsMutable
    private val citiesMutable: MutableLiveData<DUCarInsuranceVahanDataPOJO> =
        MutableLiveData<DUCarInsuranceVahanDataPOJO>()
    /**
     * Same instance as citiesMutable; fetchVahanCities writes both real results and error
     * placeholders here.
     */
    val citiesLiveData: MutableLiveData<DUCarInsuranceVahanDataPOJO> = citiesMutable
    private val kycMutable: MutableLiveData<DUCarInsuranceKycResponsePojo> =
        MutableLiveData<DUCarInsuranceKycResponsePojo>()
    /**
     * Same instance as kycMutable; only fetchKycDetailsResponse writes to it.
     */
    val kycLiveData: MutableLiveData<DUCarInsuranceKycResponsePojo> = kycMutable

    /**
     * Forwards all ten arguments in the same order to getInsuranceKycDetailsApi, with no checks
     * here, and publishes the response or a fixed error value to kycLiveData.
     */
    fun fetchKycDetailsResponse(
        enquiryNo: String,
        insurerId: Int,
        docNumber: String,
        ownerName: String,
        emailId: String,
        mobile: String,
        type: Int,
        dob: String,
        docCode: String,
        uniqueId: String
    ) {
        // viewModelScope runs on the main dispatcher, which setValue requires, and cancels the
        // coroutine when the ViewModel is cleared, so a cleared screen receives no late value.
        viewModelScope.launch {
            // Any exception thrown by the repository call is captured here and routed to onFailure
            // instead of propagating out of the coroutine.
            runCatching {
                repository.getInsuranceKycDetailsApi(
                    enquiryNo,
                    insurerId,
                    docNumber,
                    ownerName,
                    emailId,
                    mobile,
                    type,
                    dob,
                    docCode,
                    uniqueId
                )
            }.onSuccess {
                // If this is called twice, observers end with whichever response completes last,
                // not whichever call was made last.
                kycMutable.setValue(it)
            }.onFailure {
                // Unlike the vahan fallbacks, this placeholder carries no exception message: apart
                // from the "error" status it holds only empty strings and a false flag.
                kycMutable.setValue(
                    DUCarInsuranceKycResponsePojo(
                        CkycData("", "", false),
                        "error",
                        CkycErrorData("", "", ""),
                        "", ""
                    )
                )
            }
        }
    }

    /**
     * Fetches the cities of a state for an insurer; a success or an error value updates citiesLiveData.
     */
    fun fetchVahanCities(stateId: String, insurerId: Int) {
        viewModelScope.launch {
            runCatching {
                // Only stateId and insurerId are forwarded; the response uses the same type as the
                // vahan details response.
                repository.fetchVahanCities(stateId, insurerId)
            }.onSuccess {
                citiesMutable.setValue(it)
            }.onFailure {
                // Failures are reported through the cities stream, not the vahan details one.
                try {
                    // localizedMessage may be null; orEmpty() turns that into "", so the
                    // placeholder's message field always holds a String.
                    citiesMutable.setValue(
                        DUCarInsuranceVahanDataPOJO(
                            "error",
                            it.localizedMessage.orEmpty(),
                            "",
                            DuCarInsuranceVahanDataDetails(),
                            listOf(),
                            listOf(),
                            listOf(),
                            listOf(),
                            listOf(),
                            listOf()
                        )
                    )
                } catch (ex: Exception) {
                    // Reached only if building or posting the first placeholder throws; it posts
                    // the same shape with a fixed message instead.
                    citiesMutable.setValue(
                        DUCarInsuranceVahanDataPOJO(
                            "error",
                            "Something went wrong!",
                            "",
                            DuCarInsuranceVahanDataDetails(),
                            listOf(),
                            listOf(),
                            listOf(),
                            listOf(),
                            listOf(),
                            listOf()
                        )
                    )
                }
            }
        }
    }

    /**
     * Forwards all twenty-six arguments to repository.fetchVahanDetails in the order received.
     * Because many arguments share a type (Int, Double, String), swapping two of them at a call
     * site still compiles.
     */
    fun fetchVahanDetails(
        makeId: Int,
        modelId: Int,
        variantId: Int,
        fuelTypeId: Int,
        rtoId: Int,
        serviceTax: String,
        policyExpiredDate: String,
        previousNcb: Int,
        idv: Double,
        policyTypeId: Int,
        manufactureDate: String,
        claimStatus: Int,
        newNcb: Int,
        odPremium: Double,
        insurer: String,
        transKey: String,
        insurerId: Int,
        planId: Int,
        tenure: Int,
        vehicleTypeId: Int,
        enquiryNo: String,
        basicPremium: Double,
        addOnCount: Int,
        netPremium: Double,
        totalPremium: Double,
        vehicleRegDate: String
    ) {
        viewModelScope.launch {
            runCatching {
                // Argument order must match the repository signature exactly, since adjacent Int
                // and Double parameters would accept each other silently.
                repository.fetchVahanDetails(
                    makeId,
                    modelId,
                    variantId,
                    fuelTypeId,
                    rtoId,
                    serviceTax,
                    policyExpiredDate,
                    previousNcb,
                    idv,
                    policyTypeId,
                    manufactureDate,
                    claimStatus,
                    newNcb,
                    odPremium,
                    insurer,
                    transKey,
                    insurerId,
                    planId,
                    tenure,
                    vehicleTypeId,
                    enquiryNo,
                    basicPremium,
                    addOnCount,
                    netPremium,
                    totalPremium,
                    vehicleRegDate
                )
            }.onSuccess {
                // Observers of vahanDetailsLiveData may get either this result or an error value
                // from a failed fetch, so the status field has to be checked before the details
                // are used.
                vahanDetailsMutable.setValue(it)
            }.onFailure {
                try {
                    // Uses the same placeholder layout as fetchVahanCities: "error" status, the
                    // exception message or "", an empty details object and six empty lists.
                    vahanDetailsMutable.setValue(
                        DUCarInsuranceVahanDataPOJO(
                            "error",
                            it.localizedMessage.orEmpty(),
                            "",
                            DuCarInsuranceVahanDataDetails(),
                            listOf(),
                            listOf(),
                            listOf(),
                            listOf(),
                            listOf(),
                            listOf()
                        )
                    )
                } catch (ex: Exception) {
                    // Same fixed-message fallback as in fetchVahanCities, so both calls report
                    // errors in one form on their own streams.
                    vahanDetailsMutable.setValue(
                        DUCarInsuranceVahanDataPOJO(
                            "error",
                            "Something went wrong!",
                            "",
                            DuCarInsuranceVahanDataDetails(),
                            listOf(),
                            listOf(),
                            listOf(),
                            listOf(),
                            listOf(),
                            listOf()
                        )
                    )
                }
            }
        }
    }

}
