/*
 * Holds one mutable record of owner, nominee and document details; every field has a default, so
 * it can be built empty and filled in later.
 */
package com.gartanex.consumer.model.smcInsurance

/**
 * As a data class, equality and hashCode cover every field, so editing a var changes its hash.
 */
data class DUCarInsuranceReviewOwnerDetailsData(
    var ownerName: String = "",
    var phoneNo: String = "",
    var emailId: String = "",
    var dateOfBirth: String = "27-09-1996",
    var gender: Int = 1,
    var maritalStatus: String = "N",
    var occupationId: String = "",
    var occupationName: String = "",
    var nomineeName: String = "",
    var nomineeRelation: String = "",
    var nomineeAge: String = "",
    var nomineeRelationCode: String = "",
    var panDocNumber: String = "",
    var ckycTransKey: String = "",
    var docCode: String = ""

)
