/*
 * Describes one home feed section parsed by Gson: the screen key and a title sit beside one banner
 * and three lists, which hold best-seller cards, top brands and to-buy entries.
 */
package com.gartanex.consumer.model.newRenbeLio.misc

import com.google.gson.annotations.SerializedName

import java.util.ArrayList

data class RenbeLioHomeFeedItemPojo(
        @SerializedName("screen")
        var screenType:String,
        @SerializedName("title")
        var title:String,
        @SerializedName("best_sellers")
        var bestSellerPojo:ArrayList<RenbeLioHomeBestSellerPojo>,
        @SerializedName("banner")
        var bannerData:RenbeLioHomeBannerPojo,
        @SerializedName("top_brands")
        var topBrands:ArrayList<RenbeLioHomeTopBrandsPojo>,
        @SerializedName("to_buy_data")
        var toBuyData:ArrayList<RenbeLioHomeToBuyDataPojo>
)
