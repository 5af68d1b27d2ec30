/*
 * Holds one key benefit: an icon and a title that Gson reads from matching JSON keys.
 */
package com.gartanex.consumer.model.sellCar.misc

import com.google.gson.annotations.SerializedName

data class DUServiceProviderKeyBenefit(
    @SerializedName("icon")
    var icon: String,
    @SerializedName("title")
    var title: String
)
