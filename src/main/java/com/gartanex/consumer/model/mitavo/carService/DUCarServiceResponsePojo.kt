/*
 * Gson parses the top-level car service reply into this model: a status string and the feed
 * sections, read from the JSON key "data".
 */
package com.gartanex.consumer.model.mitavo.carService

import com.google.gson.annotations.SerializedName

data class DUCarServiceResponsePojo(
    @field:SerializedName("data")
    var feedData: List<DUCarServiceFeedData>,
    @field:SerializedName("status")
    var status: String,
)
