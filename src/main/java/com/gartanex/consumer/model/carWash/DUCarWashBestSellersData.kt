package com.gartanex.consumer.model.carWash

import com.google.gson.annotations.SerializedName as c_2

/**
 * Fields use var with no defaults, so every key, including "is_serviceable", must be supplied when
 * constructing directly; rating stays a String, not a number.
 */
data class DUCarWashBestSellersData(
    @c_2("button_text")
    var btnText: String,
    @c_2("eta")
    var eta: String,
    @c_2("image")
    var image: String,
    @c_2("price")
    var price: Int,
    @c_2("rating")
    var rating: String,
    @c_2("special_price")
    var specialPrice: Int,
    @c_2("sub_title")
    var subTitle: String,
    @c_2("title")
    var title: String,
    @c_2("is_serviceable")
    var isServiceable: Boolean,
)
