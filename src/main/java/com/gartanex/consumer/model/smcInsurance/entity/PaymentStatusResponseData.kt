package com.gartanex.consumer.model.smcInsurance.entity

import com.google.gson.annotations.SerializedName as JsonFieldName

/**
 * Holds both a status and a separate paymentStatus string, plus a logo string.
 */
data class PaymentStatusResponseData (
    @JsonFieldName("status")
    val status: String,
    @JsonFieldName("payment_status")
    val paymentStatus: String,
    @JsonFieldName("logo")
    val logo: String
)
