package com.gartanex.consumer.model.orders

import com.google.gson.annotations.SerializedName

/**
 * This is data class for past orders response
 */
data class PastOrdersResponsePojo(
    @field:SerializedName("filters")
    var servicesFilters: List<PastOrderServiceFilterPojo>,
    @field:SerializedName("orders")
    var ordersList: List<PastOrderDetailsPojo>,
    @field:SerializedName("page")
    var pageIndex: Int,
    @field:SerializedName("status")
    var status: String
)
