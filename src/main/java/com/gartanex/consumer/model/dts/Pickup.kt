/*
 * Holds a pickup point's coordinates, allowed distance and display flags, which Gson maps from
 * snake_case JSON keys; every field defaults to null.
 */
package com.gartanex.consumer.model.dts

import com.google.gson.annotations.SerializedName

data class Pickup(
    @SerializedName("allow_modify") var allowModify: Boolean? = null,
    @SerializedName("allowed_distance") var allowedDistance: Int? = null,
    var latitude: Double? = null,
    var longitude: Double? = null,
    @SerializedName("show_icon") var showIcon: Boolean? = null
)
