/*
 * Describes one car's details as parsed by Gson, with each property bound to a snake_case JSON
 * key, and make, model, fuel and variant each paired with a numeric smc id.
 */
package com.gartanex.consumer.model.smcInsurance

import com.google.gson.annotations.SerializedName

/**
 * The variantName property is read from the variant_smc_name key, so renaming the property leaves
 * the JSON mapping unchanged.
 */
data class DUCarInsuranceDetailsDataPOJO(
    @field:SerializedName("fuel_smc_id") val fuelSmcId: Int,
    @field:SerializedName("fuel_type") val fuelType: String,
    @field:SerializedName("make") val make: String,
    @field:SerializedName("make_smc_id") val makeSmcId: Int,
    @field:SerializedName("model") val model: String,
    @field:SerializedName("model_smc_id") val modelSmcId: Int,
    @field:SerializedName("registered_year") val registeredYear: String,
    @field:SerializedName("transmission") val transmission: String,
    @field:SerializedName("variant_smc_name") val variantName: String,
    @field:SerializedName("variant_smc_id") val variantSmcId: Int,
    @field:SerializedName("vehicle_number") val vehicleNumber: String
)
