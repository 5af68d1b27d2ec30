package com.gartanex.consumer.model.home.carServices.misc

import com.google.gson.annotations.SerializedName as JsonFieldName

/**
 * Each property maps to the JSON key named in its annotation; redirectURL reads "redirect_url".
 */
data class DUHomeCarServicesBannerPojo(
    @JsonFieldName("name")
    var name: String,
    @JsonFieldName("image")
    var image: String,
    @JsonFieldName("redirect_url")
    var redirectURL: String
)
