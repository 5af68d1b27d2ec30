/*
 * Top-level envelope; the JSON data key maps to duBlackHomeResponse, beside status.
 */
package com.gartanex.consumer.model.dublack.du_black_home

import com.google.gson.annotations.SerializedName

data class DuBlackHomeResponse(
    @SerializedName("data")
    var duBlackHomeResponse: Data? = null,

    var status: String? = null,
)
