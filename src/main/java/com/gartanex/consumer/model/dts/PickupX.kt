package com.gartanex.consumer.model.dts

import com.google.gson.annotations.SerializedName

/**
 * Details of a pickup point.
 *
 * @param address The address is the Pickup point's address.
 * @param latitude The latitude is the pickup location's latitude.
 * @param longitude The longitude is the pickup location's longitude.
 */
data class PickupX(
    var address: String? = null,
    @SerializedName("allow_add_stops") var allowAddStops: Boolean? = null,
    @SerializedName("allow_modify") var allowModify: Boolean? = null,
    @SerializedName("allowed_distance") var allowedDistance: Int? = null,
    @SerializedName("search_enabled") var searchEnabled: Boolean? = null,
    @SerializedName("btn_text") var btnText: String? = null,
    var latitude: Double? = null,
    var longitude: Double? = null,
    var title: String? = null
)
