/*
 * Exposes three Vahan and KYC calls of DURestServiceNew as suspend functions. Each forwards its
 * arguments in declared order and returns the service's response unchanged. fetchVahanCities and
 * fetchVahanDetails both return the same DUCarInsuranceVahanDataPOJO type. No validation, caching
 * or error handling happens here, so exceptions from the service reach the caller.
 */
package app.insurance.data

import com.gartanex.consumer.model.smcInsurance.DUCarInsuranceKycResponsePojo
import com.gartanex.consumer.model.smcInsurance.DUCarInsuranceVahanDataPOJO
import com.gartanex.consumer.rest.DURestServiceNew

import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers

/**
 * Thin data source for Vahan and KYC calls; delegates to DURestServiceNew.
 */
class VahanKycDataSource(private val restService: DURestServiceNew) : CoroutineScope {

    /**
     * Context is taken from Dispatchers.Main each time it is read.
     */
    override val coroutineContext: CoroutineContext
        get() = Dispatchers.Main

    suspend fun fetchVahanCities(stateId: String, insurerCode: Int): DUCarInsuranceVahanDataPOJO =
        restService.fetchVahanCities(stateId, insurerCode)

    /**
     * The ten values are passed by position. Eight of them are String (enquiryNo, docNumber,
     * ownerName, emailId, mobile, dob, docCode and uniqueId), so a swap among them compiles but
     * sends the wrong field. gender is an Int here, and how it is encoded is left to the caller
     * and the service.
     */
    suspend fun getInsuranceKycDetailsApi(
        enquiryNo: String,
        insurerCode: Int,
        docNumber: String,
        ownerName: String,
        emailId: String,
        mobile: String,
        gender: Int,
        dob: String,
        docCode: String,
        uniqueId: String
    ): DUCarInsuranceKycResponsePojo =
        restService.getInsuranceKycDetailsApi(
            enquiryNo, insurerCode, docNumber, ownerName, emailId,
            mobile, gender, dob, docCode, uniqueId
        )

    /**
     * Takes twenty-six values of types Int, Double and String and forwards them in this order.
     * basicOd, netPremium, totalPremium, idv and basicTp are Double, while serviceTax stays a
     * String. No conversion between these types happens here.
     */
    suspend fun fetchVahanDetails(
        garageId: Int, insurerCode: Int, cc: Int,
        makeSmcId: Int, period: Int, serviceTax: String,
        policyExpiredDate: String, typeOfMotor: Int,
        basicOd: Double, modelSmcId: Int,
        manufactureDate: String, currentNcb: Int,
        typeOfPolicy: Int, netPremium: Double,
        insurer: String, transKey: String,
        seatingCapacity: Int, rtoId: Int,
        fuelSmcId: Int, variantSmcId: Int,
        enquiryNo: String, totalPremium: Double,
        previousNcb: Int, idv: Double,
        basicTp: Double, vehicleRegDate: String
    ): DUCarInsuranceVahanDataPOJO =
        restService.fetchVahanDetails(
            garageId, insurerCode, cc, makeSmcId,
            period, serviceTax, policyExpiredDate, typeOfMotor,
            basicOd, modelSmcId, manufactureDate,
            currentNcb, typeOfPolicy, netPremium, insurer,
            transKey, seatingCapacity, rtoId, fuelSmcId,
            variantSmcId, enquiryNo, totalPremium, previousNcb,
            idv, basicTp, vehicleRegDate
        )
}
