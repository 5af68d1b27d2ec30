/*
 * Holds a service's details as Gson reads them from JSON, keeping both prices as strings.
 */
package com.gartanex.consumer.model.newRenbeLio.misc

import com.google.gson.annotations.SerializedName
import java.util.ArrayList

/**
 * Gson matches JSON keys by the SerializedName strings, so serviceNameL reads "service_name".
 */
data class RenbeLioDetailsDataPojo(
    @SerializedName("merchant")
    var merchant: String,
    @SerializedName("category")
    var category: String,
    @SerializedName("service_name")
    var serviceNameL: String,
    @SerializedName("price")
    var price: String,
    @SerializedName("discounted_price")
    var discountedPrice: String,
    @SerializedName("details")
    var detailsArray : ArrayList<RenbeLioDetailsDataItemPojo>,
)
