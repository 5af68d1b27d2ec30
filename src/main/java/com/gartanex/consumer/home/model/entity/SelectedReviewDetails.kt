package com.gartanex.consumer.home.model.entity

import com.gartanex.consumer.model.wallet.PrepaidWallet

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
)
