/*
 * Holds editable details of a car's previous insurance policy; every field has a default, so the
 * object can be created empty and filled in later.
 */
package com.gartanex.consumer.model.smcInsurance

/**
 * Id fields start at -1 and most strings start empty, but isClaimed starts as "No", insuranceType
 * as "comprehensive" and showPrevPolicyClaimed as true.
 */
data class DUCarInsuranceReviewPreviousPolicyData(
    var showPrevPolicyClaimed:Boolean = true,
    var ncbValue:Int = 0,
    var isClaimed : String = "No",
    var policyNo:String = "",
    var insurerName:String = "",
    var insurerId:Int = -1,
    var idvCategory:String = "",
    var policyExpiryDate:String = "",
    var previousInsurerCode:String = "",
    var fuelSmcId:Int = -1,
    var makeSmcId:Int = -1,
    var modelSmcId:Int = -1,
    var variantSmcId:Int = -1,
    var insuranceType:String = "comprehensive"
)
