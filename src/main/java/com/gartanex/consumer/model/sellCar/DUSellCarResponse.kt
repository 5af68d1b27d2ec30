/*
 * Gson model for a sell-car response holding a status string and a mutable ArrayList of feed
 * items.
 */
package com.gartanex.consumer.model.sellCar

import com.google.gson.annotations.SerializedName
import com.gartanex.consumer.model.sellCar.misc.DUSellCarFeedItemPojo

data class DUSellCarResponse(
    @field:SerializedName("status")
    var status: String,
    @field:SerializedName("feeds")
    var feeds: ArrayList<DUSellCarFeedItemPojo>
)
