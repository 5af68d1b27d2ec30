package com.gartanex.consumer.model.sellCar

import com.google.gson.annotations.SerializedName as c_2
import com.gartanex.consumer.model.sellCar.misc.DUSellCarFeedItemPojo

/**
 * The feeds come as a mutable ArrayList, unlike the List used by the newer sell-car response.
 */
data class DUSellCarResponse(
    @field:c_2("status")
    var status: String,
    @field:c_2("feeds")
    var feeds: ArrayList<DUSellCarFeedItemPojo>
)
