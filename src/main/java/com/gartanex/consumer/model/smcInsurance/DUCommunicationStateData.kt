/*
 * One state option from the states list; id is kept as a String, next to a separate combaind_id
 * value.
 */
package com.gartanex.consumer.model.smcInsurance

import com.google.gson.annotations.SerializedName

data class DUCommunicationStateData(

    @SerializedName("id")
    val id: String,

    @SerializedName("name")
    val name: String,

    @SerializedName("combaind_id")
    val combaindId: String
)
