/*
 * Describes one insurance proposal result read from JSON by Gson, with each property bound to its
 * JSON key through SerializedName. Every parameter has a default, so Kotlin generates a
 * no-argument constructor, and keys missing from the response keep these defaults.
 */
package com.gartanex.consumer.model.smcInsurance.entity

import com.google.gson.annotations.SerializedName

/**
 * The Any? properties hold whatever Gson makes of the raw JSON value, such as a String, Double or
 * map, so callers must check the type before using it.
 */
data class ProposalData(
    @SerializedName("applicationId") val applicationId: String = "",
    @SerializedName("customerID") val customerID: Any? = null,
    @SerializedName("errorMessage") val errorMessage: Any? = null,
    @SerializedName("hdfcAgentCode") val hdfcAgentCode: Any? = null,
    @SerializedName("isAlreadyExpired") val isAlreadyExpired: Boolean = false,
    @SerializedName("isInspection") val isInspection: Boolean = false,
    @SerializedName("policyNumber") val policyNumber: String = "",
    @SerializedName("policyStatus") val policyStatus: String = "",
    @SerializedName("prevPolicyType") val prevPolicyType: Any? = null,
    @SerializedName("proposalNumber") val proposalNumber: String = "",
    @SerializedName("quoteNumber") val quoteNumber: Any? = null,
    @SerializedName("serviceTax") val serviceTax: Double = 0.0,
    @SerializedName("totalPremium") val totalPremium: Double = 0.0
)
