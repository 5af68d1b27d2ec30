package com.gartanex.consumer.model.orders

import com.google.gson.annotations.SerializedName as JsonFieldName

/**
 * This is data class for service filter
 */
data class PastOrderServiceFilterPojo(
    @field:JsonFieldName("name")
    var serviceName: String,
    @field:JsonFieldName("slug")
    var serviceSlug: String,
    var isSelected: Boolean = false
)
