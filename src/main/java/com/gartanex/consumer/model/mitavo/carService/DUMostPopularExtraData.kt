/*
 * Extra data shown for a most popular service, which Gson fills from the JSON keys named in
 * SerializedName.
 */
package com.gartanex.consumer.model.mitavo.carService

import com.google.gson.annotations.SerializedName
import com.gartanex.consumer.model.newRenbeLio.misc.RenbeLioDetailsDataItemPojo
import java.util.ArrayList

/**
 * The rating is read as a Float, the included items are plain strings, and the details reuse the
 * RenbeLio item model.
 */
data class DUMostPopularExtraData (

    @SerializedName("details")
    var serviceDetails: ArrayList<RenbeLioDetailsDataItemPojo>,
    @SerializedName("eta")
    var eta: String,
    @SerializedName("category_name")
    var categoryName: String,
    @SerializedName("image_url")
    var imageUrl: String,
    @SerializedName("rating")
    var serviceRating: Float,
    @SerializedName("what_is_included")
    var whatsIncluded: List<String>
)
