/*
 * Gson model for one best-seller card, read from snake_case keys such as button_text and
 * is_serviceable.
 */
package com.gartanex.consumer.model.carWash

import com.google.gson.annotations.SerializedName

/**
 * Every field is a var, so a parsed entry can be edited in place; price and specialPrice are Ints,
 * while rating and eta stay strings as received.
 */
data class DUCarWashBestSellersData(
    @SerializedName("button_text")
    var btnText: String,
    @SerializedName("eta")
    var eta: String,
    @SerializedName("image")
    var image: String,
    @SerializedName("price")
    var price: Int,
    @SerializedName("rating")
    var rating: String,
    @SerializedName("special_price")
    var specialPrice: Int,
    @SerializedName("sub_title")
    var subTitle: String,
    @SerializedName("title")
    var title: String,
    @SerializedName("is_serviceable")
    var isServiceable: Boolean,
)
