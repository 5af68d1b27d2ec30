/*
 * Gson model whose logo and header properties read JSON keys active_image_link and title, plus
 * description.
 */
package com.gartanex.consumer.model.rewards.misc

import com.google.gson.annotations.SerializedName

data class HeaderData(
        @SerializedName("active_image_link")
        var logo: String,
        @SerializedName("title")
        var header:String,
        @SerializedName("description")
        var description:String
)
