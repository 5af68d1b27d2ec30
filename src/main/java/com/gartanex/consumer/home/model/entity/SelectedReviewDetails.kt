package com.gartanex.consumer.home.model.entity

import com.gartanex.consumer.model.wallet.PrepaidWallet
import java.io.Serializable

/**
 * Every field is nullable and defaults to null, so an instance can be created empty and filled in
 * step by step; readers must treat null as not chosen yet.
 */
data class SelectedReviewDetails(
    var carType: String? = null,
    var outStationSlugType: String? = null,
    var outStationSlugPosition: Int?=null,
    var outStationEstimatedPosition: Int?=null,
    var gearType: String? = null,
    var driverTypePosition: Int?=null,
    var estimatedUsagePosition: Int?=null,
    var estimatedUsage: String? = null,
    var isDuSecured: Int?=null,
    var velbeZo: Int?=null,
    var selectedOffer: String? = null,
    var prepaidWallet : PrepaidWallet? =null
) : Serializable {
    /**
     * The same selections under the review screen's names: the car and gear names, the selected
     * usage position and usage, the driver-type position (adultCount), the DU Secure switch state
     * (isChecked, 1 or 0), the outstation slug position (luggageCount) and the applied offer.
     */
    constructor(
        carName: String?,
        gearName: String?,
        selectedUsagePosition: Int?,
        adultCount: Int?,
        quantity: String?,
        isChecked: Int?,
        luggageCount: Int?,
        promoCode: String?,
        prepaidWallet: PrepaidWallet?
    ) : this(
        carType = carName,
        outStationSlugPosition = luggageCount,
        gearType = gearName,
        driverTypePosition = adultCount,
        estimatedUsagePosition = selectedUsagePosition,
        estimatedUsage = quantity,
        isDuSecured = isChecked,
        selectedOffer = promoCode,
        prepaidWallet = prepaidWallet
    )
}
