/*
 * Immutable value holding one address found through search.
 */
package com.gartanex.consumer.model.search

import com.google.android.gms.maps.model.LatLng
import com.gartanex.consumer.type.AddressType

/**
 * Only type is required; the strings default to empty and latLng defaults to null.
 */
data class Address(
    val type: AddressType,
    val name: String? = "",
    val latLng: LatLng? = null,
    val formattedAddress: String? = "",
    val subLocality: String? = "",
    val placeId: String? = ""
)
