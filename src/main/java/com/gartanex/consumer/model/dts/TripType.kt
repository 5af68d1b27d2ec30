/*
 * Holds a trip type's name, slug, selection flag and estimated usages; each stays null when its
 * JSON key is missing.
 */
package com.gartanex.consumer.model.dts

import com.google.gson.annotations.SerializedName

data class TripType(
    @SerializedName("estimated_usages")
    var estimatedUsages: List<EstimatedUsage>? = null,
    @SerializedName("is_selected")
    var isSelected: Boolean? = null,
    var name: String? = null,
    var slug: String? = null
)
