package com.gartanex.consumer.model.smcInsurance

import com.google.gson.annotations.SerializedName as JsonFieldName

/**
 * City entry; id is a string, not a number.
 */
data class DUCommunicationCityData(

    @JsonFieldName("id")
    val id: String,

    @JsonFieldName("name")
    val name: String
)
