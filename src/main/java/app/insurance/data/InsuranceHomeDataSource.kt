/*
 * Wraps four car-insurance calls of DURestServiceNew as suspend functions. Each one passes its
 * arguments through unchanged and returns the service's result as is. Nothing is cached or mapped,
 * and there is no catch, so any exception the service throws reaches the caller. The class is a
 * CoroutineScope but never launches anything, so the caller and the service decide which thread a
 * call runs on.
 */
package app.insurance.data

import com.gartanex.consumer.model.DefaultResponse
import com.gartanex.consumer.model.fastagRecharge.DUFasTagRechargeResponse
import com.gartanex.consumer.model.smcInsurance.DUCarInsuranceDetailsResponse
import com.gartanex.consumer.model.smcInsurance.DUCarInsuranceVariantsDetailsPOJO
import com.gartanex.consumer.rest.DURestServiceNew

import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers

/**
 * Thin data source for the car insurance home screen; delegates to DURestServiceNew.
 */
class InsuranceHomeDataSource(private val restService: DURestServiceNew) : CoroutineScope {

    /**
     * Every call runs on whatever context Dispatchers.Main returns; this class itself launches
     * nothing.
     */
    override val coroutineContext: CoroutineContext
        get() = Dispatchers.Main

    suspend fun fetchCarInsuranceHome(): DUFasTagRechargeResponse =
        restService.fetchCarInsuranceHome()

    suspend fun fetchDriveUBenefits(benefits: String): DefaultResponse =
        restService.fetchDriveUBenefits(benefits)

    suspend fun fetchSMCCarDetails(garageId: Int): DUCarInsuranceDetailsResponse =
        restService.fetchSMCCarDetails(garageId)

    /**
     * Both ids are Int and are passed by position. Swapping modelSmcId and fuelSmcId at a call
     * site still compiles but sends each value in the other's place.
     */
    suspend fun fetchSMCCarVariants(
        modelSmcId: Int, fuelSmcId: Int
    ): DUCarInsuranceVariantsDetailsPOJO =
        restService.fetchSMCCarVariants(modelSmcId, fuelSmcId)
}
