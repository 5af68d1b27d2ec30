package com.gartanex.consumer.model.dts

import com.google.gson.annotations.SerializedName as JsonFieldName

/**
 * Every field defaults to null, so a payload missing a key still builds a Pickup and callers must
 * handle each absent value.
 */
data class Pickup(
    @JsonFieldName("allow_modify") var allowModify: Boolean? = null,
    @JsonFieldName("allowed_distance") var allowedDistance: Int? = null,
    var latitude: Double? = null,
    var longitude: Double? = null,
    @JsonFieldName("show_icon") var showIcon: Boolean? = null
)
