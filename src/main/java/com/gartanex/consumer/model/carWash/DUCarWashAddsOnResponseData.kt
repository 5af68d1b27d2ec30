package com.gartanex.consumer.model.carWash

import com.google.gson.annotations.SerializedName as c_2

/**
 * Field isChecked maps to "selected" and defaults to false, so a missing key leaves the add-on
 * unchecked; being var, it can be toggled after parsing.
 */
data class DUCarWashAddsOnResponseData(
    @c_2("id")
    val id:Int,
    @c_2("name")
    val name:String,
    @c_2("price")
    val price:Int,
    @c_2("special_price")
    val specialPrice:Int,
    @c_2("selected")
    var isChecked:Boolean=false
)
