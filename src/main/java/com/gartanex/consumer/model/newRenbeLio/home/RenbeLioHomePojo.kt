package com.gartanex.consumer.model.newRenbeLio.home

import com.google.gson.annotations.SerializedName as c_2

import com.gartanex.consumer.model.newRenbeLio.misc.RenbeLioHomeFeedItemPojo

import java.util.ArrayList

/**
 * Home feed response; the JSON key "feeds" fills feedList, so renaming the property keeps the
 * mapping.
 */
data class RenbeLioHomePojo(
   @c_2("status") var status: String,
   @c_2("feeds") var feedList: ArrayList<RenbeLioHomeFeedItemPojo>
)
