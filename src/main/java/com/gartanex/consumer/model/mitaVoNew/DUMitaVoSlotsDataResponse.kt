/*
 * Holds a slots reply parsed by Gson: city name, status, message, titles and the slots grouped by
 * date.
 */
package com.gartanex.consumer.model.mitaVoNew

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Gson leaves these empty values in place of any keys missing
 * from the JSON.
 */
data class DUMitaVoSlotsDataResponse(
    @SerializedName("city_name")
    val cityName: String = "",
    @SerializedName("data")
    val data: List<DateSlotsResponse> = emptyList(),
    @SerializedName("status")
    val status: String = "",
    @SerializedName("sub_title")
    val subTitle: String = "",
    @SerializedName("title")
    val title: String = "",
    @SerializedName("message")
    val message:String = ""
)
