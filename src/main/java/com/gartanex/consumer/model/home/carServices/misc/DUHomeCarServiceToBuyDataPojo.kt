package com.gartanex.consumer.model.home.carServices.misc

import com.google.gson.annotations.SerializedName as JsonFieldName

/**
 * One offer entry; the "shine_offer_url" key supplies the image property, not a redirect.
 */
data class DUHomeCarServiceToBuyDataPojo(

    @JsonFieldName("shine_offer_url")
    var image: String,

    @JsonFieldName("redirect_url")
    var redirectURL: String,

    @JsonFieldName("offer_name")
    var name: String
)
