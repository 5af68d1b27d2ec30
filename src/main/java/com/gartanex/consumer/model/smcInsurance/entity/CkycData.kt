/*
 * Gson maps the snake_case JSON keys onto these fields, and ckyc_status arrives as a JSON boolean
 * rather than text.
 */
package com.gartanex.consumer.model.smcInsurance.entity

import com.google.gson.annotations.SerializedName

data class CkycData (
    @SerializedName("ckyc_id")
    val ckycId: String,
    @SerializedName("ckyc_ref_id")
    val ckycRefId: String,
    @SerializedName("ckyc_status")
    val ckycStatus: Boolean
)
