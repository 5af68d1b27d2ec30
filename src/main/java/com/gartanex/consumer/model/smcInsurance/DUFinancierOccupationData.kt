/*
 * Shared item type for the relations, financiers and previous_insurers lists.
 */
package com.gartanex.consumer.model.smcInsurance

import com.google.gson.annotations.SerializedName

/**
 * code is typed Any, so Gson keeps whatever JSON type arrives for it.
 */
data class DUFinancierOccupationData(

    @SerializedName("master_id")
    val masterId: Int,

    @SerializedName("name")
    val name: String,

    @SerializedName("code")
    val code: Any
)
