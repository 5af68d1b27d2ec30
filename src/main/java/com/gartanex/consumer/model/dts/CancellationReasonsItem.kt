package com.gartanex.consumer.model.dts

import com.google.gson.annotations.SerializedName as JsonFieldName

/**
 * The three flags default to false but are nullable, so an explicit JSON null still yields null.
 */
data class CancellationReasonsItem(
    var slug: String? = null,
    var title: String? = null,
    var isSelected: Boolean? = false,
    @JsonFieldName("show_change_location")
    var showChangeLocation: Boolean? = false,
    @JsonFieldName("allowed_distance")
    var allowedDistance: Int? = null,
    @JsonFieldName("search_enabled")
    var searchEnabled: Boolean? = false
)
