package com.gartanex.consumer.model.mitavo.servicelist

import com.google.gson.annotations.SerializedName as c_2

/**
 * Distance is held as a String, so ordering by it needs parsing first.
 */
data class CenterServiceListPojo(
    @c_2("id")
    var id: String,
    @c_2("name")
    var name: String,
    @c_2("distance")
    var distance: String,
    @c_2("merchant")
    var merchant: String
)
