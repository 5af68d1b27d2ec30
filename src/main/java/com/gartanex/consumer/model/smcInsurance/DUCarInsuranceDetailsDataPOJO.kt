package com.gartanex.consumer.model.smcInsurance

import com.google.gson.annotations.SerializedName as c_2

/**
 * Each property maps to the JSON key named in its annotation. The Kotlin names differ only for
 * variant_smc_name, read into variantName. Ids are non-null Ints.
 */
data class DUCarInsuranceDetailsDataPOJO(
    @field:c_2("fuel_smc_id") val fuelSmcId: Int,
    @field:c_2("fuel_type") val fuelType: String,
    @field:c_2("make") val make: String,
    @field:c_2("make_smc_id") val makeSmcId: Int,
    @field:c_2("model") val model: String,
    @field:c_2("model_smc_id") val modelSmcId: Int,
    @field:c_2("registered_year") val registeredYear: String,
    @field:c_2("transmission") val transmission: String,
    @field:c_2("variant_smc_name") val variantName: String,
    @field:c_2("variant_smc_id") val variantSmcId: Int,
    @field:c_2("vehicle_number") val vehicleNumber: String
)
