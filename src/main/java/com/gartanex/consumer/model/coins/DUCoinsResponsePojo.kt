package com.gartanex.consumer.model.coins

import com.google.gson.annotations.SerializedName as c_2
import com.gartanex.consumer.model.coins.misc.DUCoinFeedItemPojo

/**
 * Feed response; showTransaction comes from "show_transaction" and the feed items from "feeds".
 */
data class DUCoinsResponsePojo(
    @c_2("status")
    var status: String,
    @c_2("show_transaction")
    var showTransaction: Boolean,
    @c_2("feeds")
    var feedList: ArrayList<DUCoinFeedItemPojo>,
)
