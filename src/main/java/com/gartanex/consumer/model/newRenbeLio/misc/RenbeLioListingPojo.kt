package com.gartanex.consumer.model.newRenbeLio.misc

import com.google.gson.annotations.SerializedName

import java.util.ArrayList

/**
 * Each entry under "data" is held as a RenbeLioHomeBestSellerPojo in a mutable java.util.ArrayList.
 */
data class RenbeLioListingPojo(
    @field:SerializedName("title") var title:String,
    @field:SerializedName("data") var listingData: ArrayList<RenbeLioHomeBestSellerPojo>
)
