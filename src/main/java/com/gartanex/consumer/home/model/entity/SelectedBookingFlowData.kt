package com.gartanex.consumer.home.model.entity

import java.io.Serializable

/**
 * Every property has a default, so Kotlin emits a no-argument constructor. SelectedReviewDetails,
 * and the wallet and offers it holds, are Serializable too, so the whole object can be written
 * with its review details set.
 */
data class SelectedBookingFlowData @JvmOverloads constructor (

    var selectedSlug: String = "",
    var selectedServiceName: String = "",
    var pickupLatitude: Double = 0.0,
    var pickupLongitude: Double = 0.0,
    var dropLatitude: Double = 0.0,
    var dropLongitude: Double = 0.0,
    var pickupAddress: String = "",
    var dropAddress: String = "",
    var selectedLocType: String = "",
    var pickupCityId: String = "",
    var dropCityId: String = "",
    var isMapSearch: Boolean = false,
    var isClickedOnHomeLocation: Boolean = false,
    var selectedBookingDateTime: String = "",
    var demandTypeText: String? = "",
    var pickupAddressId: String? = "",
    var dropAddressId: String? = "",
    var mainPickUpAddressId: String? = "",
    var selectedReviewDetails: SelectedReviewDetails? = null,
    // The saved (favourite) address chosen as the location, if any.
    var favId: String? = "",
    var favName: String? = "",
    var favLocId: String? = ""

) : Serializable
