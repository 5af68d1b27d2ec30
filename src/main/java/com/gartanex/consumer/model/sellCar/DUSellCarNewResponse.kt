package com.gartanex.consumer.model.sellCar

import com.google.gson.annotations.SerializedName as c_2
import com.gartanex.consumer.model.sellCar.misc.DUSellCarButtonDetails
import com.gartanex.consumer.model.sellCar.misc.DUSellCarFeedItemNewPojo

/**
 * This response pairs the feed items with a single price button. Both are non-null types and have
 * no defaults.
 */
data class DUSellCarNewResponse(
    @field:c_2("feeds")
    var feeds: List<DUSellCarFeedItemNewPojo>,
    @field:c_2("price_button")
    var priceButton: DUSellCarButtonDetails,
    @field:c_2("status")
    var status: String
)
