package com.gartanex.consumer.model.orders

import com.google.gson.annotations.SerializedName as JsonFieldName

/**
 * This is data class for past orders response
 */
data class PastOrdersResponsePojo(
    @field:JsonFieldName("filters")
    var servicesFilters: List<PastOrderServiceFilterPojo>,
    @field:JsonFieldName("orders")
    var ordersList: List<PastOrderDetailsPojo>,
    @field:JsonFieldName("page")
    var pageIndex: Int,
    @field:JsonFieldName("status")
    var status: String
)
