/*
 * Holds vehicle registration, owner contact and current insurance policy details read from JSON by
 * Gson, with each property bound to its snake_case key through @SerializedName.
 */
package com.gartanex.consumer.model.smcInsurance

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin also generates a no-argument constructor, and Gson
 * keeps these defaults for keys missing from the JSON. For example, an absent
 * insurer_company_smc_id gives -1 and an absent is_financed gives false. Because financier is
 * typed Any, Gson stores whatever JSON type arrives: a string, a number as Double, or an object as
 * a map.
 */
data class DuCarInsuranceVahanDataDetails (
    @SerializedName("address_line_1")	val addressLine1: String = "",
    @SerializedName("address_line_2")	val addressLine2: String = "",
    @SerializedName("chassis_number")	val chassisNumber: String = "",
    @SerializedName("email")	val email: String = "",
    @SerializedName("engine_number")	val engineNumber: String = "",
    @SerializedName("father_name")	val fatherName: String = "",
    @SerializedName("state_name")	val stateName: String = "",
    @SerializedName("city_name")	val cityName: String = "",
    @SerializedName("state_id")	val stateId: String = "",
    @SerializedName("city_id")	val cityId: String = "",
    @SerializedName("financier")	val financier: Any = "",
    @SerializedName("insurance_expiry")	val insuranceExpiry: String = "",
    @SerializedName("insurer_company")	val insurerCompany: String = "",
    @SerializedName("insurer_company_smc_id")	val insurerCompanyId: Int = -1,
    @SerializedName("is_financed")	val isFinanced: Boolean = false,
    @SerializedName("issue_date")	val issueDate: String = "",
    @SerializedName("owner_name")	val ownerName: String = "",
    @SerializedName("phone")	val phoneNo: String = "",
    @SerializedName("pin_code")	val pinCode: String = "",
    @SerializedName("policy_number")	val policyNumber: String = "",
    @SerializedName("vehicle_number")	val vehicleNumber: String = "",
    @SerializedName("insurance_company_code")	val insuranceCompanyCode: String = "",
    @SerializedName("state_combaind_id")	val stateCombaindId: String = "",
)
