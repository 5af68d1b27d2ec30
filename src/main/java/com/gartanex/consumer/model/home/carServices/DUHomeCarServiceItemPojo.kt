package com.gartanex.consumer.model.home.carServices

import com.google.gson.annotations.SerializedName as JsonFieldName
import com.gartanex.consumer.model.home.carServices.misc.DUHomeCarServiceBestSellerPojo
import com.gartanex.consumer.model.home.carServices.misc.DUHomeCarServiceToBuyDataPojo
import com.gartanex.consumer.model.home.carServices.misc.DUHomeCarServicesBannerPojo
import java.util.ArrayList

/**
 * One feed entry; JSON keys differ from property names, so renaming a property is safe but
 * changing an annotation value breaks mapping. Properties are non-null, so absent keys cannot map
 * to null here.
 */
data class DUHomeCarServiceItemPojo(

        @JsonFieldName("screen")
        var screenType: String,

        @JsonFieldName("title")
        var title: String,

        @JsonFieldName("best_sellers_data")
        var bestSellerPojo: ArrayList<DUHomeCarServiceBestSellerPojo>,

        @JsonFieldName("banner")
        var bannerData: DUHomeCarServicesBannerPojo,

        @JsonFieldName("new_offers_data")
        var toBuyData: ArrayList<DUHomeCarServiceToBuyDataPojo>

)
