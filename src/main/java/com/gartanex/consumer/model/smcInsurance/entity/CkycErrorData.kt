/*
 * Gson fills these three strings from snake_case keys, pairing a field_name with its message and
 * description.
 */
package com.gartanex.consumer.model.smcInsurance.entity

import com.google.gson.annotations.SerializedName

data class CkycErrorData (
    @SerializedName("description")
    val description: String,
    @SerializedName("field_name")
    val fieldName: String,
    @SerializedName("message")
    val message: String
)
