package com.gartanex.consumer.model.dts

import com.google.gson.annotations.SerializedName as JsonFieldName

/**
 * Details of a pickup point.
 *
 * @param address The address is the Pickup point's address.
 * @param latitude The latitude is the pickup location's latitude.
 * @param longitude The longitude is the pickup location's longitude.
 */
data class PickupX(
    var address: String? = null,
    @JsonFieldName("allow_add_stops") var allowAddStops: Boolean? = null,
    @JsonFieldName("allow_modify") var allowModify: Boolean? = null,
    @JsonFieldName("allowed_distance") var allowedDistance: Int? = null,
    @JsonFieldName("search_enabled") var searchEnabled: Boolean? = null,
    @JsonFieldName("btn_text") var btnText: String? = null,
    var latitude: Double? = null,
    var longitude: Double? = null,
    var title: String? = null
)
