package com.gartanex.consumer.model.smcInsurance

import com.google.gson.annotations.SerializedName

/**
 * Quotes for one enquiry. message defaults to "Something went wrong." for when no message value is
 * supplied.
 */
data class DUCarInsuranceSmcQuotesResponse(

    @SerializedName("enquiry_number")
    val enquiryNumber: String,

    @SerializedName("insurers")
    val insurers: List<String>,

    @SerializedName("quotes_data")
    val quotesData: List<DUCarInsuranceSmcQuotesData>,

    @SerializedName("plan_details")
    val planDetails: List<DUSmcInsurerBenefitsDetailsData>,

    @SerializedName("status")
    val status: String,

    @SerializedName("message")
    val message: String = "Something went wrong."
)
