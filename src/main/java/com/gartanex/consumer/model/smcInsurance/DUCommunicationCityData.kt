package com.gartanex.consumer.model.smcInsurance

import serialization.JsonFieldName

/**
 * City entry; id is a string, not a number.
 */
data class DUCommunicationCityData(

    @JsonFieldName("id")
    val id: String,

    @JsonFieldName("name")
    val name: String
)
