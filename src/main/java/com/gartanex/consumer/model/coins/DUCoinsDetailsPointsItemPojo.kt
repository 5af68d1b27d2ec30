/*
 * Wraps one text value that Gson fills from the JSON key text.
 */
package com.gartanex.consumer.model.coins

import com.google.gson.annotations.SerializedName

data class DUCoinsDetailsPointsItemPojo(
    @SerializedName("text")
    var textData: String,
)
