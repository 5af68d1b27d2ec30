package com.gartanex.consumer.model.dublack.du_black_home

import com.google.gson.annotations.SerializedName as JsonFieldName

/**
 * Wire key "data" holds feedsDataList; componentPosition is also carried by BuyDuBlack for
 * ordering alongside it.
 */
data class Feed(
    @JsonFieldName("component_position")
    var componentPosition: Int? = null,

    @JsonFieldName("data")
    var feedsDataList: ArrayList<FeedsData>? = null,

    var description: String? = null,

    var heading: String? = null,

    var screen: String? = null,

    var status: String? = null,

    var title: String? = null,

    var type: String? = null,

    )
