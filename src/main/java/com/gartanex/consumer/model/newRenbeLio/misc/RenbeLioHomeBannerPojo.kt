package com.gartanex.consumer.model.newRenbeLio.misc

import com.google.gson.annotations.SerializedName as JsonFieldName

/**
 * One home banner, pairing its "id" with the "image" value as strings.
 */
data class RenbeLioHomeBannerPojo(
    @JsonFieldName("id")
    var id: String,
    @JsonFieldName("image")
    var image: String,
)
