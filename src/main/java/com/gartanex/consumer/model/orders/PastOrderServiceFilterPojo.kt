package com.gartanex.consumer.model.orders

import com.google.gson.annotations.SerializedName

/**
 * This is data class for service filter
 */
data class PastOrderServiceFilterPojo(
    @field:SerializedName("name")
    var serviceName: String,
    @field:SerializedName("slug")
    var serviceSlug: String,
    var isSelected: Boolean = false
)
