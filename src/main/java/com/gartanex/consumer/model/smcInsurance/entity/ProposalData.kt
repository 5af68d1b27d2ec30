package com.gartanex.consumer.model.smcInsurance.entity

import com.google.gson.annotations.SerializedName as c_2

/**
 * Defaults let a missing JSON field fall back to an empty string, false or zero, so an absent
 * number is indistinguishable from a real zero. The Any? fields keep whatever type the response
 * sends.
 */
data class ProposalData(
    @c_2("applicationId") val applicationId: String = "",
    @c_2("customerID") val customerID: Any? = null,
    @c_2("errorMessage") val errorMessage: Any? = null,
    @c_2("hdfcAgentCode") val hdfcAgentCode: Any? = null,
    @c_2("isAlreadyExpired") val isAlreadyExpired: Boolean = false,
    @c_2("isInspection") val isInspection: Boolean = false,
    @c_2("policyNumber") val policyNumber: String = "",
    @c_2("policyStatus") val policyStatus: String = "",
    @c_2("prevPolicyType") val prevPolicyType: Any? = null,
    @c_2("proposalNumber") val proposalNumber: String = "",
    @c_2("quoteNumber") val quoteNumber: Any? = null,
    @c_2("serviceTax") val serviceTax: Double = 0.0,
    @c_2("totalPremium") val totalPremium: Double = 0.0
)
