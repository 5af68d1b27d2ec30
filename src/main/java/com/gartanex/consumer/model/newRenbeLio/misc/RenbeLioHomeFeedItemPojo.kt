package com.gartanex.consumer.model.newRenbeLio.misc

import com.google.gson.annotations.SerializedName as c_2

import java.util.ArrayList

/**
 * Every field is non-nullable, including bannerData and the three lists. Any instance must supply
 * all six values, even if a list is empty.
 */
data class RenbeLioHomeFeedItemPojo(
        @c_2("screen")
        var screenType:String,
        @c_2("title")
        var title:String,
        @c_2("best_sellers")
        var bestSellerPojo:ArrayList<RenbeLioHomeBestSellerPojo>,
        @c_2("banner")
        var bannerData:RenbeLioHomeBannerPojo,
        @c_2("top_brands")
        var topBrands:ArrayList<RenbeLioHomeTopBrandsPojo>,
        @c_2("to_buy_data")
        var toBuyData:ArrayList<RenbeLioHomeToBuyDataPojo>
)
