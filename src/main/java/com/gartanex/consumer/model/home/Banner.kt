package com.gartanex.consumer.model.home

import com.google.gson.annotations.SerializedName as JsonFieldName

/**
 * Every field is non-null, so a banner must supply all six values. isCarRequired reads from the
 * JSON key "car_required".
 */
data class Banner(
    @JsonFieldName("image") val image: String,
    @JsonFieldName("name") val name: String,
    @JsonFieldName("redirect_url") val redirectUrl: String,
    @JsonFieldName("screen_name") val screenName: String,
    @JsonFieldName("provider_name") val providerName: String,
    @JsonFieldName("car_required") val isCarRequired: Boolean
)
