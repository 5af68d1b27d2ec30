package com.gartanex.consumer.model.smcInsurance

import com.google.gson.annotations.SerializedName as c_2

/**
 * Status is kept as a plain string, not checked against any fixed set of values.
 */
data class DUSmcBenefitsResponseData(
    @c_2("benefits")
    val benefits: List<DUSmcBenefitsDetailsData>,
    @c_2("plan_details")
    val planDetails: List<DUSmcInsurerBenefitsDetailsData>,
    @c_2("status")
    val status: String
)
