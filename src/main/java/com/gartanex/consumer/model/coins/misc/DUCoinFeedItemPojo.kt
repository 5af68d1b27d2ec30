/*
 * Models one coin feed item as Gson reads it from JSON: a screen value and title, five offer
 * lists, a rewards summary and a banner. All five lists share the DUCoinsRedeemCoinsDataPojo
 * element type. Redeemable, claimed, weekly, upcoming and sold-out offers differ only by the JSON
 * key they came from.
 */
package com.gartanex.consumer.model.coins.misc

import com.google.gson.annotations.SerializedName
import java.util.ArrayList

/**
 * Several property names differ from their JSON keys: offer_of_the_week maps to weeklyOfferData
 * and rewards_summary_data maps to coinSummaryData. The JvmName annotations fix the Java accessor
 * names, such as getUpComingOffersData. The lists are declared as java.util.ArrayList rather than
 * Kotlin List, so callers can add or remove entries in place.
 */
data class DUCoinFeedItemPojo(@field:SerializedName("screen")
                              @get: JvmName("getScreen")
                              @set: JvmName("setScreen")
                              var screen: String,
                              @field:SerializedName("title")
                              @get:JvmName("getTitle")
                              @set: JvmName("setTitle")
                              var title: String,
                              @field:SerializedName("redeem_coins_data")
                              @get: JvmName("getRedeemCoinData")
                              @set: JvmName("setRedeemCoinData")
                              var redeemCoinData: ArrayList<DUCoinsRedeemCoinsDataPojo>,
                              @field:SerializedName("offers_claimed_data")
                              @get: JvmName("getOffersClaimedData")
                              @set: JvmName("setOffersClaimedData")
                              var offersClaimedData: ArrayList<DUCoinsRedeemCoinsDataPojo>,
                              @field:SerializedName("offer_of_the_week")
                              @get: JvmName("getWeeklyOfferData")
                              @set:JvmName("setWeeklyOfferData")
                              var weeklyOfferData: ArrayList<DUCoinsRedeemCoinsDataPojo>,
                              @field:SerializedName("upcoming_offers")
                              @get: JvmName("getUpComingOffersData")
                              @set: JvmName("setUpComingOffersData")
                              var upComingOffersData: ArrayList<DUCoinsRedeemCoinsDataPojo>,
                              @field:SerializedName("sold_out_offers")
                              @get: JvmName("getSoldOutOffersData")
                              @set: JvmName("setSoldOutOffersData")
                              var soldOutOffersData: ArrayList<DUCoinsRedeemCoinsDataPojo>,
                              @field:SerializedName("rewards_summary_data")
                              @get: JvmName("getCoinSummaryData")
                              @set: JvmName("setCoinSummaryData")
                              var coinSummaryData: DUCoinsRewardsSummaryPojo,
                              @field:SerializedName("banner")
                              @get: JvmName("getCoinsBanner")
                              @set: JvmName("setCoinsBanner")
                              var coinsBanner: DUCoinsBannerPojo)
