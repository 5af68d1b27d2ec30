/*
 * Holds one to_buy_data entry of a home feed section, parsed by Gson with the icon key going to
 * iconImage and redirect_url going to redirectUrl.
 */
package com.gartanex.consumer.model.newRenbeLio.misc

import com.google.gson.annotations.SerializedName

data class RenbeLioHomeToBuyDataPojo(
        @SerializedName("image")
        var image:String,
        @SerializedName("id")
        var id:String,
        @SerializedName("name")
        var name:String,
        @SerializedName("icon")
        var iconImage:String,
        @SerializedName("redirect_url")
        var redirectUrl:String
)
