package com.gartanex.consumer.model.smcInsurance.entity

import com.google.gson.annotations.SerializedName as JsonFieldName

/**
 * Maps the CKYC payload by its snake_case JSON keys; all three fields are non-null.
 */
data class CkycData (
    @JsonFieldName("ckyc_id")
    val ckycId: String,
    @JsonFieldName("ckyc_ref_id")
    val ckycRefId: String,
    @JsonFieldName("ckyc_status")
    val ckycStatus: Boolean
)
