/*
 * Holds a car's registration, identity, policy and financing details in mutable fields with
 * defaults, so an instance can be built empty and filled in later.
 */
package com.gartanex.consumer.model.smcInsurance

/**
 * Policy flags are Ints defaulting to 0, isFinanced defaults to the string NO, and financierId is
 * the only field that may be null.
 */
data class DUCarInsuranceReviewCarDetailsData(

    var carRegNo: String = "",
    var carMake: String = "",
    var carVariant: String = "",
    var chassisNo: String = "",
    var engineNo: String = "",
    var pucNo: String = "",
    var carRegDate: String = "",
    var detailsNcbValue: Int = 0,
    var isPolicyExpired: Int = 0,
    var policyExpiredDate: String = "",
    var isPolicyClaimed: Int = 0,
    var detailsCarRegYear: String = "",
    var financierCode: String = "",
    var financierId: Int? = 0,
    var financierName: String = "",
    var variantSmcName: String = "",
    var fuelName: String = "",
    var isFinanced:String="NO",
    var vehicleRegNo:String=""
)
