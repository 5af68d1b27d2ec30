package com.gartanex.consumer.model.mitaVoNew

import com.google.gson.annotations.SerializedName as JsonFieldName

/**
 * Every field has a default, so a response missing any key still builds; absent values read as
 * empty strings or an empty list.
 */
data class DUMitaVoSlotsDataResponse(
    @JsonFieldName("city_name")
    val cityName: String = "",
    @JsonFieldName("data")
    val data: List<DateSlotsResponse> = emptyList(),
    @JsonFieldName("status")
    val status: String = "",
    @JsonFieldName("sub_title")
    val subTitle: String = "",
    @JsonFieldName("title")
    val title: String = "",
    @JsonFieldName("message")
    val message:String = ""
)
