package com.gartanex.consumer.model.smcInsurance

import serialization.JsonFieldName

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
