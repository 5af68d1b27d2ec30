/*
 * Holds one feed entry of the car-services home response as Gson fills it from JSON: a screen type
 * and title, a best-seller list, one banner and a list of offers.
 */
package com.gartanex.consumer.model.home.carServices

import com.google.gson.annotations.SerializedName
import com.gartanex.consumer.model.home.carServices.misc.DUHomeCarServiceBestSellerPojo
import com.gartanex.consumer.model.home.carServices.misc.DUHomeCarServiceToBuyDataPojo
import com.gartanex.consumer.model.home.carServices.misc.DUHomeCarServicesBannerPojo
import java.util.ArrayList

/**
 * The JSON keys are set by the annotations, not the property names, so new_offers_data lands in
 * toBuyData and renaming a property leaves the mapping unchanged.
 */
data class DUHomeCarServiceItemPojo(

        @SerializedName("screen")
        var screenType: String,

        @SerializedName("title")
        var title: String,

        @SerializedName("best_sellers_data")
        var bestSellerPojo: ArrayList<DUHomeCarServiceBestSellerPojo>,

        @SerializedName("banner")
        var bannerData: DUHomeCarServicesBannerPojo,

        @SerializedName("new_offers_data")
        var toBuyData: ArrayList<DUHomeCarServiceToBuyDataPojo>

)
