package com.gartanex.consumer.model.newRenbeLio.misc

import com.google.gson.annotations.SerializedName as JsonFieldName
import java.util.ArrayList

/**
 * Maps one service's detail payload; price and discounted price stay strings exactly as the JSON
 * "price" and "discounted_price" fields send them.
 */
data class RenbeLioDetailsDataPojo(
    @JsonFieldName("merchant")
    var merchant: String,
    @JsonFieldName("category")
    var category: String,
    @JsonFieldName("service_name")
    var serviceNameL: String,
    @JsonFieldName("price")
    var price: String,
    @JsonFieldName("discounted_price")
    var discountedPrice: String,
    @JsonFieldName("details")
    var detailsArray : ArrayList<RenbeLioDetailsDataItemPojo>,
)
