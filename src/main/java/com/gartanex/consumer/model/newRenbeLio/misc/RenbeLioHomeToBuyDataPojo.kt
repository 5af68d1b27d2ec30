package com.gartanex.consumer.model.newRenbeLio.misc

import com.google.gson.annotations.SerializedName as c_2

/**
 * iconImage is tagged "icon", separate from image, which is tagged "image". The two hold different
 * values.
 */
data class RenbeLioHomeToBuyDataPojo(
        @c_2("image")
        var image:String,
        @c_2("id")
        var id:String,
        @c_2("name")
        var name:String,
        @c_2("icon")
        var iconImage:String,
        @c_2("redirect_url")
        var redirectUrl:String
)
