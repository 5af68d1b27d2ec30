package com.gartanex.consumer.model.mitavo.carService

import com.google.gson.annotations.SerializedName as JsonFieldName

/**
 * Top-level car service response; the "data" key is read into feedData, one element per feed
 * entry.
 */
data class DUCarServiceResponsePojo(
    @field:JsonFieldName("data")
    var feedData: List<DUCarServiceFeedData>,
    @field:JsonFieldName("status")
    var status: String,
)
