/*
 * Describes one offer, whose image property is read from the shine_offer_url key, together with
 * its redirect URL and name.
 */
package com.gartanex.consumer.model.home.carServices.misc

import com.google.gson.annotations.SerializedName

data class DUHomeCarServiceToBuyDataPojo(

    @SerializedName("shine_offer_url")
    var image: String,

    @SerializedName("redirect_url")
    var redirectURL: String,

    @SerializedName("offer_name")
    var name: String
)
