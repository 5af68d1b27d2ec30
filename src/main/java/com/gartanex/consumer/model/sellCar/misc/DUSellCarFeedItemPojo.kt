/*
 * Gson model of a sell-car feed screen: screen name, title, one top banner and a list of
 * best-offer entries, which share the same banner item type.
 */
package com.gartanex.consumer.model.sellCar.misc

import com.google.gson.annotations.SerializedName

data class DUSellCarFeedItemPojo(

    @SerializedName("screen")
    var screenName:String,

    @SerializedName("title")
    var title:String,

    //top bannner
    @SerializedName("banner")
    var topBanner:DUSellCarBanneritem,

    @SerializedName("best_offers_data")
    var bestSellCarData:ArrayList<DUSellCarBanneritem>

)
