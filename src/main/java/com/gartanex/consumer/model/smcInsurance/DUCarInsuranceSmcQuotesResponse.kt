package com.gartanex.consumer.model.smcInsurance

import com.google.gson.annotations.SerializedName as c_2

/**
 * Quotes for one enquiry. message defaults to "Something went wrong." for when no message value is
 * supplied.
 */
data class DUCarInsuranceSmcQuotesResponse(

    @c_2("enquiry_number")
    val enquiryNumber: String,

    @c_2("insurers")
    val insurers: List<String>,

    @c_2("quotes_data")
    val quotesData: List<DUCarInsuranceSmcQuotesData>,

    @c_2("plan_details")
    val planDetails: List<DUSmcInsurerBenefitsDetailsData>,

    @c_2("status")
    val status: String,

    @c_2("message")
    val message: String = "Something went wrong."
)
