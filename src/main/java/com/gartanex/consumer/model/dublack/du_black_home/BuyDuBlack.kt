package com.gartanex.consumer.model.dublack.du_black_home

import com.google.gson.annotations.SerializedName as JsonFieldName

/**
 * Every field is nullable with a null default, so a payload missing any key still parses; callers
 * must null-check before display.
 */
data class BuyDuBlack(
    @JsonFieldName("bottom_text")
    var bottomText: String? = null,

    @JsonFieldName("button_text")
    var buttonText: String? = null,

    @JsonFieldName("component_position")
    var componentPosition: Int? = null,

    var price: Int? = null,

    @JsonFieldName("special_price")
    var specialPrice: Int? = null,

    )
