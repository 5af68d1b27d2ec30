/*
 * Forwards the twenty quote parameters to DURestServiceNew.fetchSMCCarQuotesData in the same order
 * and returns its response untouched. No value is checked, defaulted or converted here. Any
 * exception from the service propagates straight to the caller.
 */
package app.insurance.data

import com.gartanex.consumer.model.smcInsurance.DUCarInsuranceSmcQuotesResponse
import com.gartanex.consumer.rest.DURestServiceNew

import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers

/**
 * Thin data source for insurance quotes; delegates to DURestServiceNew.
 */
class SmcQuotesDataSource(
    private val restService: DURestServiceNew
) : CoroutineScope {

    /**
     * The scope's context is rebuilt from Dispatchers.Main on every read rather than held in a
     * field.
     */
    override val coroutineContext: CoroutineContext
        get() = Dispatchers.Main

    /**
     * Arguments are matched by position only, and many neighbours share a type. For example,
     * isExpired, isClaimed and previousNcb are all Int, and registeredYear and idv are both
     * String. Reordering either parameter list therefore compiles cleanly but sends values to the
     * wrong fields.
     */
    suspend fun fetchSMCCarQuotesData(
        modelSmcId: Int, fuelSmcId: Int, vehicleNo: String, variantSmcId: Int,
        registeredYear: String, makeSmcId: Int, idv: String, previousPolicyType: String,
        classification: String, isExpired: Int, isClaimed: Int,
        policyExpiryDate: String, fuelName: String, addOns: String,
        insurer: String, enquiryNo: String, previousNcb: Int,
        garageId: Int, variantName: String, insuranceType: String
    ): DUCarInsuranceSmcQuotesResponse =
        restService.fetchSMCCarQuotesData(
            modelSmcId, fuelSmcId, vehicleNo, variantSmcId, registeredYear,
            makeSmcId, idv, previousPolicyType, classification,
            isExpired, isClaimed, policyExpiryDate, fuelName,
            addOns, insurer, enquiryNo, previousNcb,
            garageId, variantName, insuranceType
        )
}
