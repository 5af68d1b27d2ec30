/*
 * Holds the purchase block of the home response, read by Gson from snake_case JSON keys, while
 * price keeps its own key name.
 */
package com.gartanex.consumer.model.dublack.du_black_home

import com.google.gson.annotations.SerializedName

data class BuyDuBlack(
    @SerializedName("bottom_text")
    var bottomText: String? = null,

    @SerializedName("button_text")
    var buttonText: String? = null,

    @SerializedName("component_position")
    var componentPosition: Int? = null,

    var price: Int? = null,

    @SerializedName("special_price")
    var specialPrice: Int? = null,

    )
