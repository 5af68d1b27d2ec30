package com.gartanex.consumer.model.smcInsurance

import com.google.gson.annotations.SerializedName as c_2

/**
 * Keys are read from status and error_message. data holds the car record, alongside lists of fuel
 * types and add-ons.
 */
data class DUCarInsuranceDetailsResponse(
    @field:c_2("data") val data: DUCarInsuranceDetailsDataPOJO,
    @field:c_2("smc_fuel_types") val smcFuelTypes: List<DUCarInsuranceSmcFuelTypes>,
    @field:c_2("add_ons") val addOns: List<DUCarInsuranceAddOnsDataPOJO>,
    @field:c_2("status") val status: String,
    @field:c_2("error_message") val errorMessage: String
)
