/*
 * Describes one feed entry; its JSON data array maps to feedsDataList, and any key missing from
 * the JSON leaves that field null.
 */
package com.gartanex.consumer.model.dublack.du_black_home

import com.google.gson.annotations.SerializedName

data class Feed(
    @SerializedName("component_position")
    var componentPosition: Int? = null,

    @SerializedName("data")
    var feedsDataList: ArrayList<FeedsData>? = null,

    var description: String? = null,

    var heading: String? = null,

    var screen: String? = null,

    var status: String? = null,

    var title: String? = null,

    var type: String? = null,

    )
