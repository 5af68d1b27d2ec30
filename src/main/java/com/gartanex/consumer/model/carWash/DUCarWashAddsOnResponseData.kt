/*
 * Gson model for one car-wash add-on, with JSON keys mapped to camel-case properties.
 */
package com.gartanex.consumer.model.carWash

import com.google.gson.annotations.SerializedName

/**
 * isChecked reads the "selected" key and is the only var, so selection can change after parsing.
 */
data class DUCarWashAddsOnResponseData(
    @SerializedName("id")
    val id:Int,
    @SerializedName("name")
    val name:String,
    @SerializedName("price")
    val price:Int,
    @SerializedName("special_price")
    val specialPrice:Int,
    @SerializedName("selected")
    var isChecked:Boolean=false
)
