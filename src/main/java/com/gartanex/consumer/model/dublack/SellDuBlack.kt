/*
 * Holds a sale offer read from JSON by Gson, with each field bound to a snake_case key through
 * SerializedName.
 */
package com.gartanex.consumer.model.dublack

import com.google.gson.annotations.SerializedName

/**
 * Every property is a nullable var defaulting to null, so a key missing from the JSON stays null
 * and callers must null-check before use.
 */
data class SellDuBlack(

    @SerializedName("button_text")
    var buttonText: String? = null,

    @SerializedName("info_text")
    var infoText: InfoText? = null,

    @SerializedName("pass_id")
    var passId: Int? = null,

    @SerializedName("pass_name")
    var passName: String? = null,

    @SerializedName("price")
    var price: Int? = null,

    @SerializedName("segment_types")
    var segmentTypes: ArrayList<String>? = null,

    @SerializedName("special_price")
    var specialPrice: Int? = null,

    @SerializedName("sub_title_1")
    var subTitle1: String? = null,

    @SerializedName("sub_title_2")
    var subTitle2: String? = null,

    @SerializedName("title")
    var title: String? = null
)
