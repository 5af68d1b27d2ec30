package com.gartanex.consumer.model.smcInsurance

import com.google.gson.annotations.SerializedName as JsonFieldName

/**
 * State entry; id and combaindId are separate string fields.
 */
data class DUCommunicationStateData(

    @JsonFieldName("id")
    val id: String,

    @JsonFieldName("name")
    val name: String,

    @JsonFieldName("combaind_id")
    val combaindId: String
)
