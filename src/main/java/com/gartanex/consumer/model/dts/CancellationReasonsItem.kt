/*
 * One cancellation reason with slug, title, selection, change-location and search flags, and an
 * allowed distance.
 */
package com.gartanex.consumer.model.dts

import com.google.gson.annotations.SerializedName

/**
 * Boolean flags default to false; the other fields default to null.
 */
data class CancellationReasonsItem(
    var slug: String? = null,
    var title: String? = null,
    var isSelected: Boolean? = false,
    @SerializedName("show_change_location")
    var showChangeLocation: Boolean? = false,
    @SerializedName("allowed_distance")
    var allowedDistance: Int? = null,
    @SerializedName("search_enabled")
    var searchEnabled: Boolean? = false
)
