package com.gartanex.consumer.model.smcInsurance

import com.google.gson.annotations.SerializedName as JsonFieldName

/**
 * Maps one occupation entry by its JSON field names. The code field is typed Any, so its JSON type
 * is not fixed.
 */
data class DUOwnerOccupationData(
    @JsonFieldName("master_id")
    val masterId: String,
    @JsonFieldName("name")
    val name: String,
    @JsonFieldName("code")
    val code: Any
)
