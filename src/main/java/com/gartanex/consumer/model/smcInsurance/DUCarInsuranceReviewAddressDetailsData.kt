/*
 * Groups address, state, city and pin code values as mutable strings with no JSON or parcel
 * mapping; all start empty except cityName, which defaults to Bengaluru.
 */
package com.gartanex.consumer.model.smcInsurance

data class DUCarInsuranceReviewAddressDetailsData(
        var cityName: String = "Bengaluru",
        var addressLine1: String = "",
        var addressLine2: String = "",
        var addressLine3: String = "",
        var state: String = "",
        var stateId: String = "",
        var stateCombaindId: String = "",
        var cityId: String = "",
        var pinCode: String = ""
)
