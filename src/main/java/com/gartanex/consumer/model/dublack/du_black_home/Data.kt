/*
 * Carries the payload found under the response's data key: a purchase block, a list of feeds, pass
 * fields and segments text.
 */
package com.gartanex.consumer.model.dublack.du_black_home

import com.google.gson.annotations.SerializedName

data class Data(
    @SerializedName("buy_du_black")
    var buyDuBlack: BuyDuBlack? = null,

    var feeds: ArrayList<Feed>? = null,

    @SerializedName("pass_id")
    var passId: Int? = null,

    @SerializedName("pass_name")
    var passName: String? = null,

    var segments: String? = null,

    )
