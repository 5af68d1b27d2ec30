package com.gartanex.consumer.model.smcInsurance

import com.google.gson.annotations.SerializedName as JsonFieldName

/**
 * Holds one vehicle's registration and insurance record as read from JSON keys named in each
 * annotation. Every field has a default, so a key absent from the payload leaves an empty string,
 * false, or -1 for insurerCompanyId rather than failing construction. financier is typed Any, so
 * callers must check its runtime type before use; its default is an empty string.
 */
data class DuCarInsuranceVahanDataDetails (
    @JsonFieldName("address_line_1")	val addressLine1: String = "",
    @JsonFieldName("address_line_2")	val addressLine2: String = "",
    @JsonFieldName("chassis_number")	val chassisNumber: String = "",
    @JsonFieldName("email")	val email: String = "",
    @JsonFieldName("engine_number")	val engineNumber: String = "",
    @JsonFieldName("father_name")	val fatherName: String = "",
    @JsonFieldName("state_name")	val stateName: String = "",
    @JsonFieldName("city_name")	val cityName: String = "",
    @JsonFieldName("state_id")	val stateId: String = "",
    @JsonFieldName("city_id")	val cityId: String = "",
    @JsonFieldName("financier")	val financier: Any = "",
    @JsonFieldName("insurance_expiry")	val insuranceExpiry: String = "",
    @JsonFieldName("insurer_company")	val insurerCompany: String = "",
    @JsonFieldName("insurer_company_smc_id")	val insurerCompanyId: Int = -1,
    @JsonFieldName("is_financed")	val isFinanced: Boolean = false,
    @JsonFieldName("issue_date")	val issueDate: String = "",
    @JsonFieldName("owner_name")	val ownerName: String = "",
    @JsonFieldName("phone")	val phoneNo: String = "",
    @JsonFieldName("pin_code")	val pinCode: String = "",
    @JsonFieldName("policy_number")	val policyNumber: String = "",
    @JsonFieldName("vehicle_number")	val vehicleNumber: String = "",
    @JsonFieldName("insurance_company_code")	val insuranceCompanyCode: String = "",
    @JsonFieldName("state_combaind_id")	val stateCombaindId: String = "",
)
