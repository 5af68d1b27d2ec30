package com.gartanex.consumer.model.dublack.du_black_home

import com.google.gson.annotations.SerializedName as JsonFieldName

/**
 * Feeds and segments stay null when absent, not empty; segments is kept as a raw string.
 */
data class Data(
    @JsonFieldName("buy_du_black")
    var buyDuBlack: BuyDuBlack? = null,

    var feeds: ArrayList<Feed>? = null,

    @JsonFieldName("pass_id")
    var passId: Int? = null,

    @JsonFieldName("pass_name")
    var passName: String? = null,

    var segments: String? = null,

    )
