package com.gartanex.consumer.model.orders

import json.JsonFieldName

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
