/*
 * Holds the home feed response as Gson parses it: the JSON key "feeds" fills feedList, and
 * "status" fills status.
 */
package com.gartanex.consumer.model.newRenbeLio.home

import com.google.gson.annotations.SerializedName

import com.gartanex.consumer.model.newRenbeLio.misc.RenbeLioHomeFeedItemPojo

import java.util.ArrayList

data class RenbeLioHomePojo(
   @SerializedName("status") var status: String,
   @SerializedName("feeds") var feedList: ArrayList<RenbeLioHomeFeedItemPojo>
)
