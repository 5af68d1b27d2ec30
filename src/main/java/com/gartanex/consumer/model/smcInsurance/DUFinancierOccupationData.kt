package com.gartanex.consumer.model.smcInsurance

import com.google.gson.annotations.SerializedName as JsonFieldName

/**
 * code is Any, so callers must check its runtime type before using it.
 */
data class DUFinancierOccupationData(

    @JsonFieldName("master_id")
    val masterId: Int,

    @JsonFieldName("name")
    val name: String,

    @JsonFieldName("code")
    val code: Any
)
