/*
 * Holds one insurer's plan details for review, including its add-ons, benefits, premium breakdown,
 * enquiry number and net premium, as a single mutable value.
 */
package com.gartanex.consumer.model.smcInsurance

/**
 * Every property has a default, so an instance can be built empty and filled in later; each new
 * instance gets its own fresh list and nested objects.
 */
data class DUCarInsuranceReviewPlanDetailsData(
    var insurerLogo: String = "",
    var insurerName: String = "",
    var insurerIdvVal: Double = 0.0,
    var appliedNCB: Int = 0,
    var insurerCode: Int = 0,
    var addOnData: ArrayList<DUCarInsuranceQuotesAddOnData> = arrayListOf(),
    var benefitsData: List<DUSmcInsurerBenefitsDetailsData> = listOf(),
    var insuranceBreakUpData: DUCarInsuranceBreakUpResponseData = DUCarInsuranceBreakUpResponseData(),
    var insuranceExtraData: DUQuotesExtraData = DUQuotesExtraData(),
    var proposalExtraData: String = "",
    var enquiryNo: String = "",
    var netPremium: Double = 0.0
)
