package com.gartanex.consumer.model.smcInsurance.entity

import com.google.gson.annotations.SerializedName as JsonFieldName

/**
 * One field-level CKYC error, with fieldName naming the rejected input field and message giving
 * its text.
 */
data class CkycErrorData (
    @JsonFieldName("description")
    val description: String,
    @JsonFieldName("field_name")
    val fieldName: String,
    @JsonFieldName("message")
    val message: String
)
