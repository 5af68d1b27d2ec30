package com.gartanex.consumer.model.mitavo.carService

import com.google.gson.annotations.SerializedName as c_2
import com.gartanex.consumer.model.newRenbeLio.misc.RenbeLioDetailsDataItemPojo
import java.util.ArrayList

/**
 * Details are held in a mutable java.util.ArrayList, unlike the read-only lists elsewhere. The
 * rating is a Float, and the ETA is kept as a String.
 */
data class DUMostPopularExtraData (

    @c_2("details")
    var serviceDetails: ArrayList<RenbeLioDetailsDataItemPojo>,
    @c_2("eta")
    var eta: String,
    @c_2("category_name")
    var categoryName: String,
    @c_2("image_url")
    var imageUrl: String,
    @c_2("rating")
    var serviceRating: Float,
    @c_2("what_is_included")
    var whatsIncluded: List<String>
)
