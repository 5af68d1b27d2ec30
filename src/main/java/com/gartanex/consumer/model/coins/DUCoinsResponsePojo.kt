/*
 * Models a coins feed response: a status, a show_transaction flag, and a mutable ArrayList of feed
 * items read from feeds.
 */
package com.gartanex.consumer.model.coins

import com.google.gson.annotations.SerializedName
import com.gartanex.consumer.model.coins.misc.DUCoinFeedItemPojo

data class DUCoinsResponsePojo(
    @SerializedName("status")
    var status: String,
    @SerializedName("show_transaction")
    var showTransaction: Boolean,
    @SerializedName("feeds")
    var feedList: ArrayList<DUCoinFeedItemPojo>,
)
