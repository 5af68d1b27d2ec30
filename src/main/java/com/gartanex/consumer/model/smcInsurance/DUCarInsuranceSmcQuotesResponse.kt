package com.gartanex.consumer.model.smcInsurance

import com.google.gson.annotations.SerializedName

/**
 * Quotes for one enquiry. message defaults to "Something went wrong." for when no message value is
 * supplied. Every field has a default, so Gson builds it through the no-argument constructor and a
 * reply without a key keeps that key's default.
 */
data class DUCarInsuranceSmcQuotesResponse(

    @SerializedName("enquiry_number")
    val enquiryNumber: String = "",

    @SerializedName("insurers")
    val insurers: List<String> = emptyList(),

    @SerializedName("quotes_data")
    val quotesData: List<DUCarInsuranceSmcQuotesData> = emptyList(),

    @SerializedName("plan_details")
    val planDetails: List<DUSmcInsurerBenefitsDetailsData> = emptyList(),

    @SerializedName("status")
    val status: String = "",

    @SerializedName("message")
    val message: String = "Something went wrong."
)
