package com.gartanex.consumer.model.mitaVoNew

import com.google.gson.annotations.SerializedName as c_2

/**
 * The annotation strings are the wire names, so changing one breaks parsing of sub_title and the
 * others.
 */
data class Offer(
    @field:c_2("icon")
    val icon: String,
    @field:c_2("sub_title")
    val subTitle: String,
    @field:c_2("title")
    val title: String
)
