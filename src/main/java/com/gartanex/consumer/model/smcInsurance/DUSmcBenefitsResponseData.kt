/*
 * Wraps a benefits reply from Gson: the benefit entries, per-plan details with their points, and a
 * status string.
 */
package com.gartanex.consumer.model.smcInsurance

import com.google.gson.annotations.SerializedName

data class DUSmcBenefitsResponseData(
    @SerializedName("benefits")
    val benefits: List<DUSmcBenefitsDetailsData>,
    @SerializedName("plan_details")
    val planDetails: List<DUSmcInsurerBenefitsDetailsData>,
    @SerializedName("status")
    val status: String
)
