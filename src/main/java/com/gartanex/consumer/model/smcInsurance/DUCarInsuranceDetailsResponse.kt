/*
 * Models the car-details reply, which holds one vehicle record, lists of smc fuel types and
 * add-ons, and a status string with an error message, all matched to JSON keys through Gson.
 */
package com.gartanex.consumer.model.smcInsurance

import com.google.gson.annotations.SerializedName

data class DUCarInsuranceDetailsResponse(
    @field:SerializedName("data") val data: DUCarInsuranceDetailsDataPOJO,
    @field:SerializedName("smc_fuel_types") val smcFuelTypes: List<DUCarInsuranceSmcFuelTypes>,
    @field:SerializedName("add_ons") val addOns: List<DUCarInsuranceAddOnsDataPOJO>,
    @field:SerializedName("status") val status: String,
    @field:SerializedName("error_message") val errorMessage: String
)
