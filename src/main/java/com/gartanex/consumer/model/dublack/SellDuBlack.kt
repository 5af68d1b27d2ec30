package com.gartanex.consumer.model.dublack

import com.google.gson.annotations.SerializedName as JsonFieldName

/**
 * Every field is nullable with a null default, so a payload missing any key still builds; callers
 * must null-check before use. JSON keys come from the annotations, not property names.
 */
data class SellDuBlack(

    @JsonFieldName("button_text")
    var buttonText: String? = null,

    @JsonFieldName("info_text")
    var infoText: InfoText? = null,

    @JsonFieldName("pass_id")
    var passId: Int? = null,

    @JsonFieldName("pass_name")
    var passName: String? = null,

    @JsonFieldName("price")
    var price: Int? = null,

    @JsonFieldName("segment_types")
    var segmentTypes: ArrayList<String>? = null,

    @JsonFieldName("special_price")
    var specialPrice: Int? = null,

    @JsonFieldName("sub_title_1")
    var subTitle1: String? = null,

    @JsonFieldName("sub_title_2")
    var subTitle2: String? = null,

    @JsonFieldName("title")
    var title: String? = null
)
