/*
 * Gson model for a sell-car response carrying feed items, price button details and a status
 * string.
 */
package com.gartanex.consumer.model.sellCar

import com.google.gson.annotations.SerializedName
import com.gartanex.consumer.model.sellCar.misc.DUSellCarButtonDetails
import com.gartanex.consumer.model.sellCar.misc.DUSellCarFeedItemNewPojo

/**
 * The price_button JSON key maps onto priceButton, and all three properties are declared non-null.
 */
data class DUSellCarNewResponse(
    @field:SerializedName("feeds")
    var feeds: List<DUSellCarFeedItemNewPojo>,
    @field:SerializedName("price_button")
    var priceButton: DUSellCarButtonDetails,
    @field:SerializedName("status")
    var status: String
)
