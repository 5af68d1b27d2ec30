package com.gartanex.consumer.model.newRenbeLio.misc

import com.google.gson.annotations.SerializedName as c_2

import java.util.ArrayList

/**
 * Each entry under "data" is held as a RenbeLioHomeBestSellerPojo in a mutable java.util.ArrayList.
 */
data class RenbeLioListingPojo(
    @field:c_2("title") var title:String,
    @field:c_2("data") var listingData: ArrayList<RenbeLioHomeBestSellerPojo>
)
